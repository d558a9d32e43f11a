package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A news channel of the home tabs. checked marks the channels the user keeps in the tab bar; a
 * channel is kept until the user drops it, so it starts checked. cancleable is false for the
 * channels the user cannot drop; the "推荐" channel, which the app itself pins first, is never
 * cancleable. The app stores the channel list with SPUtils.setDataList.
 */
public class NewscolumBean implements Serializable {
    private String channel_id;
    private String channel_name;
    private boolean checked = true;
    private boolean cancleable = true;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCancleable() {
        return cancleable && !TextUtils.equals("推荐", channel_name);
    }
}
