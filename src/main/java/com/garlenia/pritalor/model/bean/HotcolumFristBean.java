package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One channel of the subscription page with its columns. The page lists the channel as a header row
 * and its columns under it.
 */
public class HotcolumFristBean implements Serializable {
    private String channel_name;
    private List<HotcolumBean> column;

    public String getChannel_name() {
        return channel_name;
    }

    public List<HotcolumBean> getColumn() {
        return column;
    }
}
