/*
 * Holds the extra data attached to one content item: media URLs and sizes, live and on-demand
 * addresses, several ids and URLs, and lists of video URLs, image URLs and keywords. Scalar values
 * are strings except is_show_skin. Two methods derive values from the fields. getVideoItemType
 * turns the width and height strings into a layout code, and isShowSkin turns the int is_show_skin
 * into a boolean.
 */
package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ExtDataBean implements Serializable {

    /**
     * Only exactly 1 counts as true in isShowSkin; 0, 2 or any other value reads as false, and no
     * getter returns the raw number.
     */
    private int is_show_skin;
    private String size;
    private String is_show_marker;
    private String duration;
    private String video_url;
    private String audio_url;
    private String inner_cover;
    private String live_url;
    private String live_start_time;
    private String vod_url;
    /**
     * Width and height arrive as strings and are parsed only inside getVideoItemType.
     */
    private String video_width;
    private String video_height;
    private String article_url;
    private String old_title;
    private String from_source;
    private String material_id;
    private String show_url;
    private String click_url;
    private String request_id;
    private String creative_id;
    private String channel_id;
    private String tow_session;
    private String small_routine_id;
    /**
     * List fields stay null until set, and their getters return the stored list itself, so changes
     * a caller makes reach this bean.
     */
    private List<String> video_urls;
    private List<String> image_urls;
    private List<String> keyword;


    public String getSmall_routine_id() {
        return small_routine_id;
    }

    public void setSmall_routine_id(String small_routine_id) {
        this.small_routine_id = small_routine_id;
    }

    public String getIs_show_marker() {
        return is_show_marker;
    }

    public void setIs_show_marker(String is_show_marker) {
        this.is_show_marker = is_show_marker;
    }

    public String getLive_start_time() {
        return live_start_time;
    }

    public void setLive_start_time(String live_start_time) {
        this.live_start_time = live_start_time;
    }

    public String getVideo_width() {
        return video_width;
    }

    public void setVideo_width(String video_width) {
        this.video_width = video_width;
    }

    public String getVideo_height() {
        return video_height;
    }

    public void setVideo_height(String video_height) {
        this.video_height = video_height;
    }

    public String getInner_cover() {
        return inner_cover;
    }

    public void setInner_cover(String inner_cover) {
        this.inner_cover = inner_cover;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getVod_url() {
        return vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }


    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }


    // 17: portrait, 18: square, 19: landscape or unknown size
    public int getVideoItemType(){
        // Starts at 19, so a missing width or height, whether null or empty, yields the
        // landscape-or-unknown code without any parsing.
        int type = 19;

        // TextUtils.isEmpty treats null and "" alike, so both cases skip parsing.
        if (!TextUtils.isEmpty(getVideo_height())&&!TextUtils.isEmpty(getVideo_width())) {
            // Integer.parseInt accepts only whole numbers; a value such as "720.0" or " 720"
            // throws NumberFormatException, which is not caught here.
            int height = Integer.parseInt(getVideo_height());
            int width = Integer.parseInt(getVideo_width());
            // Example: width "1080" and height "1920" gives 1080 < 1920, so the code is 17.
            if (width < height) {
                type = 17;
            } else if (width == height && height != 0) {
                type = 18;
            } else {
                type = 19;
            }
        }
        return type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getOld_title() {
        return old_title;
    }

    public void setOld_title(String old_title) {
        this.old_title = old_title;
    }

    public String getFrom_source() {
        return from_source;
    }

    public void setFrom_source(String from_source) {
        this.from_source = from_source;
    }

    public List<String> getVideo_urls() {
        return video_urls;
    }

    public void setVideo_urls(List<String> video_urls) {
        this.video_urls = video_urls;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }
    /**
     * Example: is_show_skin set to 1 returns true, while 0 or an unset field returns false because
     * an int defaults to 0.
     */
    public boolean isShowSkin() {
        return is_show_skin==1;
    }

    public void setIs_show_skin(int is_show_skin) {
        this.is_show_skin = is_show_skin;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getCreative_id() {
        return creative_id;
    }

    public void setCreative_id(String creative_id) {
        this.creative_id = creative_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * Only a getter exists for tow_session; nothing in this class assigns it.
     */
    public String getTow_session() {
        return tow_session;
    }
}
