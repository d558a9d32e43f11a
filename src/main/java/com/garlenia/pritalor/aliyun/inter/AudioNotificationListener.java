package com.garlenia.pritalor.aliyun.inter;

/**
 * Receives the play and close buttons of the audio player's notification.
 */
public interface AudioNotificationListener {

    void actionPlay();

    void actionCancel();
}
