/*
 * Contract for a component that applies an AliyunVodPlayerView.Theme to itself.
 */
package com.garlenia.pritalor.aliyun.theme;

import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;

public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);
}
