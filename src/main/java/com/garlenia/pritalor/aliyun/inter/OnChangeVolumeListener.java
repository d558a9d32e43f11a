package com.garlenia.pritalor.aliyun.inter;

/**
 * Told when the user turns the sound of the player's overlay on (true) or off (false).
 */
public interface OnChangeVolumeListener {

    void OnChangeVolume(boolean isVolumeOn);
}
