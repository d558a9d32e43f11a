/*
 * Turns four action broadcasts into commands on the shared NewsMediaController singleton, setting
 * its player type to 2 before each command. Only the play and cancel actions also notify the
 * listener given at construction, while next and back reach the controller alone.
 */
package com.garlenia.pritalor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlenia.pritalor.aliyun.inter.AudioNotificationListener;
import com.garlenia.pritalor.speech.NewsMediaController;

public class AudioNotificationReceiver extends BroadcastReceiver {
    public static final String ACTION_AUDIO_PLAY = "ACTION_AUDIO_PLAY";
    public static final String ACTION_AUDIO_NEXT = "ACTION_AUDIO_NEXT";
    public static final String ACTION_AUDIO_CANCEL = "ACTION_AUDIO_CANCEL";
    public static final String ACTION_AUDIO_BACK = "ACTION_AUDIO_BACK";
    private AudioNotificationListener audioNotificationListener;

    /**
     * The listener must be non-null, because the play and cancel branches call it without a check.
     */
    public AudioNotificationReceiver(AudioNotificationListener audioNotificationEvent) {
        this.audioNotificationListener = audioNotificationEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without an action gives null here, and the equals calls below would then
        // throw. Unknown actions match no branch and do nothing.
        String action = intent.getAction();

        if (action.equals(ACTION_AUDIO_PLAY)) {
            NewsMediaController.getInstance().setPlayerType(2);
            // The order of checks matters. A paused player resumes, a network error or a stop
            // restarts from start, and anything else is treated as playing and paused, so this one
            // action toggles playback.
            if (NewsMediaController.getInstance().isPause()) {
                NewsMediaController.getInstance().resume();
            } else if (NewsMediaController.getInstance().isNetError()) {
                NewsMediaController.getInstance().start();
            } else if (NewsMediaController.getInstance().isStop()) {
                NewsMediaController.getInstance().start();
            } else {
                NewsMediaController.getInstance().pause();
            }
            audioNotificationListener.actionPlay();
        } else if (action.equals(ACTION_AUDIO_NEXT)) {
            NewsMediaController.getInstance().setPlayerType(2);
            NewsMediaController.getInstance().next();
        } else if (action.equals(ACTION_AUDIO_CANCEL)) {
            NewsMediaController.getInstance().setPlayerType(2);
            NewsMediaController.getInstance().stopCancelNotification();
            audioNotificationListener.actionCancel();
        } else if (action.equals(ACTION_AUDIO_BACK)) {
            NewsMediaController.getInstance().setPlayerType(2);

            NewsMediaController.getInstance().back();
        }
    }
}
