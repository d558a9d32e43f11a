/*
 * Reads and writes float and int values in the private SharedPreferences file named by
 * Config.CONFIG_PREF. Each with() call makes a new wrapper, and every wrapper opens that same
 * file, whatever context it was given.
 */
package com.norrovan.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrovan.library.manager.Config;

/**
 * A small SharedPreferences wrapper over the Config.CONFIG_PREF file, for player settings such
 * as the audio speed: Prefs.with(context).readFloat(key, defaultValue).
 */
public class Prefs {

    private final SharedPreferences mPreferences;

    private Prefs(Context context) {
        // Taking the application context keeps the wrapper from holding on to an Activity that was
        // passed in.
        mPreferences = context.getApplicationContext().getSharedPreferences(Config.CONFIG_PREF, Context.MODE_PRIVATE);
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    public float readFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public void writeFloat(String key, float value) {
        // apply() writes to disk in the background, but a read straight after already sees the new
        // value in memory.
        mPreferences.edit().putFloat(key, value).apply();
    }

    public int readInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public void writeInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }
}
