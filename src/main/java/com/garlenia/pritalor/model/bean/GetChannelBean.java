package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The channel list of the home page and the time it last changed on the server; the app keeps the
 * time to ask for the list again only when it changed.
 */
public class GetChannelBean implements Serializable {
    private List<NewscolumBean> channel;
    private String last_update_time;

    public List<NewscolumBean> getChannel() {
        return channel;
    }

    public String getLast_update_time() {
        return last_update_time;
    }
}
