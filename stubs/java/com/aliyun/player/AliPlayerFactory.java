// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;

/**
 * Makes players.
 */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaPlayerAliPlayer();
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new MediaPlayerAliPlayer();
    }
}
