package com.garlenia.pritalor.aliyun.inter;

import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;

/**
 * A part of the player's overlay that can be shown and hidden, reset to its first state, and told
 * whether the player is small or full screen.
 */
public interface ViewAction {

    /**
     * Why a view is hidden. Normal: by the view itself, such as when its timer runs out.
     */
    enum HideType {
        Normal
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode mode);
}
