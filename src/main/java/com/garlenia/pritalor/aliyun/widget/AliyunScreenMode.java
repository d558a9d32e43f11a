package com.garlenia.pritalor.aliyun.widget;

/**
 * the screen mode , small or full
 */
public enum AliyunScreenMode{
    /**
     * Small is the inline player and Full is full-screen playback.
     */
    Small, // 小屏幕
    Full   // 全屏播放
}
