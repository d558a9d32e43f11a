/*
 * Groups one list module: its id, title, channel, style and web address, the Model_dataBean items
 * it contains, a click flag, and a saved list of adapter entries. Both lists are stored and
 * returned by reference, so edits made through a getter change the bean's own list.
 */
package com.garlenia.pritalor.audio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class NewsListModelInfoBean implements Serializable {

    private String model_id;
    private String model_title;
    private String channel_id;
    private String style_id;
    private String web_url;
    /**
     * Null when never set, so callers that iterate it need a null check.
     */
    private List<Model_dataBean> model_data;
    /**
     * Starts false; only setOnclieked changes it here.
     */
    private boolean isOnclieked = false;
    /**
     * Holds entries typed as the adapter library's MultiItemEntity, kept apart from model_data; it
     * is null until setOldListData is called.
     */
    private List<MultiItemEntity> oldListData;

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public List<Model_dataBean> getModel_data() {
        return model_data;
    }

    public void setModel_data(List<Model_dataBean> model_data) {
        this.model_data = model_data;
    }

    public boolean isOnclieked() {
        return isOnclieked;
    }

    public void setOnclieked(boolean onclieked) {
        isOnclieked = onclieked;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getModel_title() {
        return model_title;
    }

    public void setModel_title(String model_title) {
        this.model_title = model_title;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getStyle_id() {
        return style_id;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public List<MultiItemEntity> getOldListData() {
        return oldListData;
    }

    public void setOldListData(List<MultiItemEntity> oldListData) {
        this.oldListData = oldListData;
    }
}
