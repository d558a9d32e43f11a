package com.garlenia.pritalor.aliyun.inter;

/**
 * Told when the player asks to go full screen (full true) or back to small. forceFull marks a
 * switch the user forced with the player's button rather than by turning the device.
 */
public interface OnFullListener {

    void onFull(boolean full, boolean forceFull);
}
