package com.garlenia.pritalor.aliyun.inter;

/**
 * Told when the media controller's sound is turned on (true) or off (false).
 */
public interface OnChangeVolumeNewListener {

    void OnChangeStateVolume(boolean isVolumeOn);
}
