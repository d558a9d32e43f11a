/*
 * Exposes a static player method that takes an Android context and a player config.
 */
package com.garlenia.pritalor.aliyun.constants;

import android.content.Context;

public class AliyunPlayer{



    public static void player(Context context,AlivcPlayerConfig alivcPlayerConfig){
    }


}
