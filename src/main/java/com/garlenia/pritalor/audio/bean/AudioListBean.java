/*
 * Describes one audio item as read through Gson: its title, cover, counters, publish times and
 * column name, a nested ExtData block with audio links, size, duration and authors, and a list of
 * ColumnInfoDTO entries. Each @SerializedName ties a Java field to the JSON key it is read from. A
 * field can therefore be renamed freely, but changing an annotation string changes what is read. A
 * separate isPlaying flag carries playback state next to the parsed data.
 */
package com.garlenia.pritalor.audio.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Both nested types below also implement Serializable, which Java serialization needs for a whole
 * item to be written with its ExtData and column list.
 */
public class AudioListBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("title")
    private String title;
    @SerializedName("cover")
    private String cover;
    @SerializedName("publish_time")
    private String publishTime;
    /**
     * These counters, like zan_num and comment_num below, are Strings as received, so callers
     * parse them and must handle null or non-numeric text themselves.
     */
    @SerializedName("pv_num")
    private String pvNum;
    @SerializedName("click_num")
    private String clickNum;
    @SerializedName("zan_num")
    private String zanNum;
    @SerializedName("diy_publish_time")
    private String diyPublishTime;
    @SerializedName("ext_data")
    private ExtData extData;
    /**
     * Keeps the snake_case name in Java as well, so its accessors are getComment_num and
     * setComment_num rather than camel case.
     */
    @SerializedName("comment_num")
    private String comment_num;
    @SerializedName("bottom_show")
    private String bottomShow;
    @SerializedName("column_name")
    private String column_name;

    private Boolean isPlaying=false;

    @SerializedName("column_info")
    private List<ColumnInfoDTO> column_info;

    public List<ColumnInfoDTO> getColumn_info() {
        return column_info;
    }

    public void setColumn_info(List<ColumnInfoDTO> column_info) {
        this.column_info = column_info;
    }

    public Boolean getPlaying() {
        return isPlaying;
    }

    /**
     * The flag is a boxed Boolean, so null can be stored here. Unboxing getPlaying() in a
     * condition would then throw NullPointerException.
     */
    public void setPlaying(Boolean playing) {
        isPlaying = playing;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPvNum() {
        return pvNum;
    }

    public void setPvNum(String pvNum) {
        this.pvNum = pvNum;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getZanNum() {
        return zanNum;
    }

    public void setZanNum(String zanNum) {
        this.zanNum = zanNum;
    }

    public ExtData getExtData() {
        return extData;
    }

    public void setExtData(ExtData extData) {
        this.extData = extData;
    }

    public String getDiyPublishTime() {
        return diyPublishTime;
    }

    public void setDiyPublishTime(String diyPublishTime) {
        this.diyPublishTime = diyPublishTime;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getBottomShow() {
        return bottomShow;
    }

    public void setBottomShow(String bottomShow) {
        this.bottomShow = bottomShow;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    /**
     * Audio payload of the item, read from the keys audio_url and audio_url_low plus duration,
     * size, material_id, from_source and author. It has getters only, so its values are set only
     * through deserialization.
     */
    public static class ExtData implements Serializable {

        @SerializedName("material_id")
        private String materialId;
        @SerializedName("size")
        private String size;
        @SerializedName("audio_url")
        private String audioUrl;
        @SerializedName("audio_url_low")
        private String audioUrlLow;
        @SerializedName("duration")
        private String duration;
        @SerializedName("from_source")
        private String fromSource;
        /**
         * Null when the key is absent from the JSON, so callers check before iterating.
         */
        @SerializedName("author")
        private List<String> author;

        public String getFromSource() {
            return fromSource;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getAudioUrlLow() {
            return audioUrlLow;
        }

        public String getMaterialId() {
            return materialId;
        }

        public String getDuration() {
            return duration;
        }

        public String getSize() {
            return size;
        }

        public List<String> getAuthor() {
            return author;
        }

    }

    /**
     * Column reference attached to the item. It reads the same keys as
     * AudioListDetailBean.RowDTO.ColumnInfoDTO except is_imgshare. It is still a separate type, so
     * the two cannot be used in place of each other.
     */
    public static class ColumnInfoDTO implements Serializable {

        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("column_name")
        private String columnName;
        @SerializedName("column_id")
        private String columnId;
        @SerializedName("share_templet_id")
        private String shareTempletId;
        @SerializedName("show_plat")
        private String showPlat;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getShareTempletId() {
            return shareTempletId;
        }

        public void setShareTempletId(String shareTempletId) {
            this.shareTempletId = shareTempletId;
        }

        public String getShowPlat() {
            return showPlat;
        }

        public void setShowPlat(String showPlat) {
            this.showPlat = showPlat;
        }
    }
}
