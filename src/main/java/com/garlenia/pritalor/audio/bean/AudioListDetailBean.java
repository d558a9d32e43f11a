/*
 * Wraps one entry of an audio list: an outer record with type, show type, top flag and uuid, plus
 * a RowDTO holding the item's content fields. RowDTO in turn nests an ExtDataDTO with audio links,
 * size, duration and authors, a list of CoverListDTO image URLs and a list of ColumnInfoDTO column
 * references. Gson fills all of these from the keys named in @SerializedName. isPlaying is local
 * state that callers set.
 */
package com.garlenia.pritalor.audio.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested DTO is Serializable too, so a whole entry including its row can go through Java
 * serialization. This works as long as the lists hold serializable elements, which String and
 * these DTOs are.
 */
public class AudioListDetailBean implements Serializable {

    /**
     * Null when the JSON has no row key, and every content field lives inside it, so callers check
     * getRow() before reading titles, covers or audio links.
     */
    @SerializedName("row")
    private RowDTO row;
    @SerializedName("type")
    private String type;
    @SerializedName("show_type")
    private String showType;
    /**
     * The top flag is read here from is_top and again, under the same key, into RowDTO.is_top from
     * the row object. The two are parsed independently, and each getter returns only its own copy.
     */
    @SerializedName("is_top")
    private String isTop;
    /**
     * A uuid also appears inside RowDTO; each is read from its own JSON object and nothing here
     * keeps them equal.
     */
    @SerializedName("uuid")
    private String uuid;

    /**
     * Primitive boolean with no annotation. Gson would fill it only from a key named isPlaying, so
     * a freshly parsed entry stays false unless the JSON carries that key.
     */
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public RowDTO getRow() {
        return row;
    }

    public void setRow(RowDTO row) {
        this.row = row;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Content of the item. It mixes general fields such as share URL, body content, cover list,
     * live status and column info with audio data held in extData.
     */
    public static class RowDTO implements Serializable {
        private String is_top;

        @SerializedName("title")
        private String title;
        /**
         * Cover width and height are Strings. Code that derives an aspect ratio from them must
         * parse them and guard against null, empty or zero values to avoid a NumberFormatException
         * or a division by zero.
         */
        @SerializedName("cover_width")
        private String coverWidth;
        @SerializedName("cover_height")
        private String coverHeight;
        @SerializedName("card_cover")
        private String cardCover;
        @SerializedName("cover")
        private String cover;
        /**
         * The publish time arrives in three forms, publish_time, publish_timestamp and
         * publish_time_date. Each is kept verbatim, with no conversion or consistency check
         * between them.
         */
        @SerializedName("publish_time")
        private String publishTime;
        @SerializedName("uuid")
        private String uuid;
        /**
         * click_num, pv_num, zan_num, comment_num and share_num are kept as received; nothing here
         * checks that they are numeric.
         */
        @SerializedName("click_num")
        private String clickNum;
        @SerializedName("pv_num")
        private String pvNum;
        /**
         * is_xjh and xjh_id are carried through unchanged, and this class gives their values no
         * meaning of its own.
         */
        @SerializedName("is_xjh")
        private String isXjh;
        @SerializedName("share_url")
        private String shareUrl;
        @SerializedName("publish_timestamp")
        private String publishTimestamp;
        @SerializedName("zan_num")
        private String zanNum;
        @SerializedName("comment_num")
        private String commentNum;
        @SerializedName("publish_time_date")
        private String publishTimeDate;
        @SerializedName("type")
        private String type;
        /**
         * has_video, live_status, bottom_show and special_type are flag-like Strings whose allowed
         * values are not checked here.
         */
        @SerializedName("has_video")
        private String hasVideo;
        @SerializedName("live_status")
        private String liveStatus;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("xjh_id")
        private String xjhId;
        @SerializedName("bottom_show")
        private String bottomShow;
        @SerializedName("special_type")
        private String specialType;
        @SerializedName("share_num")
        private String shareNum;
        /**
         * Null when the row has no ext_data key, so callers check it before reading an audio URL
         * or duration.
         */
        @SerializedName("ext_data")
        private ExtDataDTO extData;
        @SerializedName("desc")
        private String desc;
        @SerializedName("h5_templet")
        private String h5Templet;
        /**
         * content, desc and h5_templet are plain Strings passed through without parsing.
         */
        @SerializedName("content")
        private String content;
        /**
         * Both lists stay null, not empty, when their keys are absent, so loops over
         * getCoverList() or getColumnInfo() need a null check.
         */
        @SerializedName("cover_list")
        private List<CoverListDTO> coverList;
        @SerializedName("column_info")
        private List<ColumnInfoDTO> columnInfo;

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getCardCover() {
            return cardCover;
        }

        public void setCardCover(String cardCover) {
            this.cardCover = cardCover;
        }

        public String getCoverWidth() {
            return coverWidth;
        }

        public void setCoverWidth(String coverWidth) {
            this.coverWidth = coverWidth;
        }

        public String getH5Templet() {
            return h5Templet;
        }

        public void setH5Templet(String h5Templet) {
            this.h5Templet = h5Templet;
        }

        public ExtDataDTO getExtData() {
            return extData;
        }

        public void setExtData(ExtDataDTO extData) {
            this.extData = extData;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getSpecialType() {
            return specialType;
        }

        public void setSpecialType(String specialType) {
            this.specialType = specialType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZanNum() {
            return zanNum;
        }

        public void setZanNum(String zanNum) {
            this.zanNum = zanNum;
        }

        public String getCoverHeight() {
            return coverHeight;
        }

        public void setCoverHeight(String coverHeight) {
            this.coverHeight = coverHeight;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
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

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getPublishTimestamp() {
            return publishTimestamp;
        }

        public void setPublishTimestamp(String publishTimestamp) {
            this.publishTimestamp = publishTimestamp;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getPublishTimeDate() {
            return publishTimeDate;
        }

        public void setPublishTimeDate(String publishTimeDate) {
            this.publishTimeDate = publishTimeDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(String hasVideo) {
            this.hasVideo = hasVideo;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getPvNum() {
            return pvNum;
        }

        public void setPvNum(String pvNum) {
            this.pvNum = pvNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getXjhId() {
            return xjhId;
        }

        public void setXjhId(String xjhId) {
            this.xjhId = xjhId;
        }

        public String getBottomShow() {
            return bottomShow;
        }

        public void setBottomShow(String bottomShow) {
            this.bottomShow = bottomShow;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsXjh() {
            return isXjh;
        }

        public void setIsXjh(String isXjh) {
            this.isXjh = isXjh;
        }

        public List<CoverListDTO> getCoverList() {
            return coverList;
        }

        public void setCoverList(List<CoverListDTO> coverList) {
            this.coverList = coverList;
        }

        public List<ColumnInfoDTO> getColumnInfo() {
            return columnInfo;
        }

        public void setColumnInfo(List<ColumnInfoDTO> columnInfo) {
            this.columnInfo = columnInfo;
        }


        /**
         * Audio payload of a row: audio_url and audio_url_low are separate links, and duration and
         * size are Strings whose units this class does not fix. Unlike AudioListBean.ExtData it
         * has setters, so callers can change it after parsing.
         */
        public static class ExtDataDTO implements Serializable {

            @SerializedName("audio_url_low")
            private String audioUrlLow;
            @SerializedName("size")
            private String size;
            @SerializedName("duration")
            private String duration;
            @SerializedName("audio_url")
            private String audioUrl;
            @SerializedName("from_source")
            private String fromSource;
            @SerializedName("material_id")
            private String materialId;
            /**
             * Author names in the order received; null when the key is missing.
             */
            @SerializedName("author")
            private List<String> author;

            public String getMaterialId() {
                return materialId;
            }

            public void setMaterialId(String materialId) {
                this.materialId = materialId;
            }

            public String getFromSource() {
                return fromSource;
            }

            public void setFromSource(String fromSource) {
                this.fromSource = fromSource;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getAudioUrlLow() {
                return audioUrlLow;
            }

            public void setAudioUrlLow(String audioUrlLow) {
                this.audioUrlLow = audioUrlLow;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public List<String> getAuthor() {
                return author;
            }

            public void setAuthor(List<String> author) {
                this.author = author;
            }
        }

        /**
         * One image entry of the row's cover_list. Only its url key is read, and Gson ignores any
         * other keys in these objects.
         */
        public static class CoverListDTO implements Serializable {

            @SerializedName("url")
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Column reference for the row. Compared with AudioListBean.ColumnInfoDTO it adds
         * is_imgshare, and the two are unrelated types, so converting between them means copying
         * field by field.
         */
        public static class ColumnInfoDTO implements Serializable {

            @SerializedName("show_plat")
            private String showPlat;
            @SerializedName("column_id")
            private String columnId;
            @SerializedName("share_templet_id")
            private String shareTempletId;
            @SerializedName("column_name")
            private String columnName;
            @SerializedName("channel_id")
            private String channelId;
            /**
             * Extra flag read from is_imgshare, kept as a String like the other flags and not
             * checked for allowed values.
             */
            @SerializedName("is_imgshare")
            private String isImgshare;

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

            public String getIsImgshare() {
                return isImgshare;
            }

            public void setIsImgshare(String isImgshare) {
                this.isImgshare = isImgshare;
            }
        }
    }
}
