package com.garlenia.pritalor.audio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One article of the audio home page's lists. playing is set while its audio plays, click when the
 * user tapped it. Every row has item type 0, the only layout of its adapter.
 */
public class AudioFirstArticleListBean implements MultiItemEntity, Serializable {
    private String uuid;
    private String title;
    private boolean playing;
    private boolean click;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public boolean getPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
