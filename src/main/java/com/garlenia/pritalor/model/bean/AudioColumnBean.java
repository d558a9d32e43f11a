/*
 * Holds one audio column as read from JSON. Gson fills each field from the key named in its
 * @SerializedName, so the JSON keys stay in snake case while most Java fields use camel case.
 * Every value is kept as a String, counts and the subscription flag included. Because the class is
 * Serializable, a whole bean can be passed through Java serialization.
 */
package com.garlenia.pritalor.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Audio专栏页bean
 */
public class AudioColumnBean implements Serializable {
    /**
     * The JSON key comes from this annotation exactly as written; renaming the field leaves the
     * mapping alone, but editing the annotation changes it.
     */
    @SerializedName("column_id")
    private String columnId;
    @SerializedName("column_name")
    private String columnName;
    @SerializedName("column_desc")
    private String columnDesc;
    @SerializedName("colimn_cover")
    private String colimnCover;
    /**
     * Counts arrive as strings, so callers must parse them before doing any arithmetic.
     */
    @SerializedName("article_num")
    private String articleNum;
    @SerializedName("column_article_pv_num")
    private String columnArticlePvNum;
    /**
     * Compare this flag as a string; the class offers no boolean form of it.
     */
    @SerializedName("is_subscribe")
    private String isSubscribe;
    @SerializedName("column_share_url")
    private  String column_share_url;

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnDesc() {
        return columnDesc;
    }

    public void setColumnDesc(String columnDesc) {
        this.columnDesc = columnDesc;
    }

    public String getColimnCover() {
        return colimnCover;
    }

    public void setColimnCover(String colimnCover) {
        this.colimnCover = colimnCover;
    }

    public String getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(String articleNum) {
        this.articleNum = articleNum;
    }

    public String getColumnArticlePvNum() {
        return columnArticlePvNum;
    }

    public void setColumnArticlePvNum(String columnArticlePvNum) {
        this.columnArticlePvNum = columnArticlePvNum;
    }

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getColumn_share_url() {
        return column_share_url;
    }

    public void setColumn_share_url(String column_share_url) {
        this.column_share_url = column_share_url;
    }
}
