/*
 * Holds one column entry: its name, description, cover, article count, update times and a list of
 * article beans. It presents itself to a multi-type list adapter as one fixed item type. Every
 * value except the article list is kept as a String, counts and timestamps included, so callers
 * parse them as needed.
 */
package com.garlenia.pritalor.audio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AudioFirstBean implements MultiItemEntity, Serializable {

    private String column_id;
    private String column_name;
    /**
     * Has a getter but no setter, unlike the other fields.
     */
    private String channel_id;
    private String column_desc;
    /**
     * The name keeps its spelling, and the accessors follow it as getColimn_cover and
     * setColimn_cover.
     */
    private String colimn_cover;
    private String article_last_update_time;
    private String article_num;
    private String article_last_update_timestamp;
    /**
     * Java serialization of this bean succeeds only if this list and each of its elements are
     * serializable as well.
     */
    private List<AudioFirstArticleListBean> article_list;
    private String diy_publish_time;

    public String getChannel_id() {
        return channel_id;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_desc() {
        return column_desc;
    }

    public void setColumn_desc(String column_desc) {
        this.column_desc = column_desc;
    }

    public String getColimn_cover() {
        return colimn_cover;
    }

    public void setColimn_cover(String colimn_cover) {
        this.colimn_cover = colimn_cover;
    }

    public String getArticle_last_update_time() {
        return article_last_update_time;
    }

    public void setArticle_last_update_time(String article_last_update_time) {
        this.article_last_update_time = article_last_update_time;
    }

    public String getArticle_num() {
        return article_num;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    public String getArticle_last_update_timestamp() {
        return article_last_update_timestamp;
    }

    public void setArticle_last_update_timestamp(String article_last_update_timestamp) {
        this.article_last_update_timestamp = article_last_update_timestamp;
    }

    public List<AudioFirstArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<AudioFirstArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public String getDiy_publish_time() {
        return diy_publish_time;
    }

    public void setDiy_publish_time(String diy_publish_time) {
        this.diy_publish_time = diy_publish_time;
    }

    @Override
    public int getItemType() {
        // Returns 0 for every instance, so an adapter keyed on item type renders all of these
        // beans with one layout.
        return 0;
    }
}
