/*
 * Static storage paths: the external storage root and a fixed cache folder inside it.
 */
package com.garlenia.pritalor.utils;

import android.os.Environment;

public class Config {

    public final static String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final static String DEFAULT_CACHE_DIR = SDCARD_DIR + "/PLDroidPlayer";

}
