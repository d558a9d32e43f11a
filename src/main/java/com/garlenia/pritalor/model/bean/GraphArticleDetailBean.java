package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of a picture article (图说): its pictures with their texts, the share posters, the
 * counters kept as the strings received, and the comment block. publish_timestamp is in seconds.
 */
public class GraphArticleDetailBean implements Serializable {
    private String uuid;
    private String title;
    private String cover;
    private String head_author;
    private String publish_time;
    private String publish_timestamp;
    private String share_url;
    private String custom_poster;  // poster chosen by the editors, used before the generated ones
    private String stand_poster;  // portrait poster
    private String landscape_poster;
    private String bottom_show;  // which bottom bar the page shows
    private String comment_num;
    private String zan_num;
    private String is_praise;  // "1" once the user has praised it
    private List<HotcolumBean> column_info;
    private List<GraphArticleDetailListBean> content;
    private CommentsBean comment_list;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getHead_author() {
        return head_author;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getPublish_timestamp() {
        return publish_timestamp;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getCustom_poster() {
        return custom_poster;
    }

    public String getStand_poster() {
        return stand_poster;
    }

    public String getLandscape_poster() {
        return landscape_poster;
    }

    public String getBottom_show() {
        return bottom_show;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getZan_num() {
        return zan_num;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public List<HotcolumBean> getColumn_info() {
        return column_info;
    }

    public List<GraphArticleDetailListBean> getContent() {
        return content;
    }

    public CommentsBean getComment_list() {
        return comment_list;
    }
}
