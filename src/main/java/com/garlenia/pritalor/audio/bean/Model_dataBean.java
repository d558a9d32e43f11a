/*
 * Represents one content item in a list, with identifiers, text, cover images, links, counters,
 * nested extra data, optional trailer details and several client-side flags. Gson annotations map
 * the trailer fields to their JSON keys, and the other fields carry no annotation, so Gson matches
 * them by field name. getVideoItemType reads the video width and height from ext_data to pick one
 * of three item-type codes. getAudioBean creates an audio holder on first use, so callers always
 * get a non-null one. The flags isPlaying, isZanClick, isFirst and isEnd default to false and
 * change only through their setters.
 */
package com.garlenia.pritalor.audio.bean;

import android.text.TextUtils;

import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Model_dataBean  implements Serializable {
    private String id;
    private String model_id;
    private String position;
    private String uuid;
    private String title;
    private String description;
    private String cover_type;
    /**
     * The getter returns the same list that was set, so a change a caller makes to it is seen by
     * every other holder of this bean.
     */
    private List<String>cover_list;
    private String h5_url;
    private String link_url;
    private String type;
    private String special_type;
    private String publish_time;
    private String publish_timestamp;
    /**
     * Counts such as zan_num, pv_num, comment_num and com_zan_num are strings, so any arithmetic
     * on them needs parsing first.
     */
    private String zan_num;
    private String pv_num;
    private String comment_num;
    private String com_zan_num;
    private String live_status;
    /**
     * Supplies the video_width and video_height strings that getVideoItemType parses; it may be
     * null, which that method treats as the default type.
     */
    private ModelExt_data ext_data;
    private String h5_templet;
    private String bottom_show;
    private List<XjhBean> xjh_info;
    private List<HotcolumBean> column_info;
    private String share_url;
    private String model_coulmn_id;
    private String model_channel_id;
    private String share_icon_type;
    private String share_icon;
    private String polyv_channel_id;
    /**
     * Stays null until getAudioBean is first called, which creates an instance and keeps it.
     */
    private AudioBean audioBean;
    private boolean isZanClick;
    /**
     * Starts false for each new bean; only setPlaying changes it in this class.
     */
    private boolean isPlaying = false;
    private String is_praise;
    /**
     * Filled from the JSON key "trailer"; it stays null when that key is absent.
     */
    @SerializedName("trailer")
    private TrailerDTO trailer;
    /**
     * This is a boxed Integer, so it stays null when "is_trailer" is missing; unboxing the
     * getter's result without a null check throws NullPointerException.
     */
    @SerializedName("is_trailer")
    private Integer isTrailer;
    /**
     * isFirst and isEnd default to false and are set only by their setters here.
     */
    private boolean isFirst;
    private boolean isEnd;

    public String getModel_coulmn_id() {
        return model_coulmn_id;
    }

    public void setModel_coulmn_id(String model_coulmn_id) {
        this.model_coulmn_id = model_coulmn_id;
    }

    public String getModel_channel_id() {
        return model_channel_id;
    }

    public void setModel_channel_id(String model_channel_id) {
        this.model_channel_id = model_channel_id;
    }

    public String getShare_icon_type() {
        return share_icon_type;
    }

    public void setShare_icon_type(String share_icon_type) {
        this.share_icon_type = share_icon_type;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public void setShare_icon(String share_icon) {
        this.share_icon = share_icon;
    }

    public String getPolyv_channel_id() {
        return polyv_channel_id;
    }

    public void setPolyv_channel_id(String polyv_channel_id) {
        this.polyv_channel_id = polyv_channel_id;
    }

    public TrailerDTO getTrailer() {
        return trailer;
    }

    public void setTrailer(TrailerDTO trailer) {
        this.trailer = trailer;
    }

    public Integer getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(Integer isTrailer) {
        this.isTrailer = isTrailer;
    }

    /**
     * Plain accessor for isPlaying; nothing here links it to the audioBean's own playing state.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Nested holder for the trailer start time, a cover image with its width and height, and a
     * video address, each mapped by SerializedName to a snake_case key. It implements Serializable
     * so that serializing an outer bean whose trailer is set does not fail on this field.
     */
    public static class TrailerDTO implements Serializable {
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("cover")
        private String cover;
        /**
         * cover_w and cover_h arrive as strings, and no parsing happens in this class.
         */
        @SerializedName("cover_w")
        private String coverW;
        @SerializedName("cover_h")
        private String coverH;
        @SerializedName("trailer_video_url")
        private String trailerVideoUrl;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCoverW() {
            return coverW;
        }

        public void setCoverW(String coverW) {
            this.coverW = coverW;
        }

        public String getCoverH() {
            return coverH;
        }

        public void setCoverH(String coverH) {
            this.coverH = coverH;
        }

        public String getTrailerVideoUrl() {
            return trailerVideoUrl;
        }

        public void setTrailerVideoUrl(String trailerVideoUrl) {
            this.trailerVideoUrl = trailerVideoUrl;
        }
    }

    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setModel_id(String model_id){
        this.model_id = model_id;
    }
    public String getModel_id(){
        return this.model_id;
    }
    public void setPosition(String position){
        this.position = position;
    }
    public String getPosition(){
        return this.position;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }
    public String getUuid(){
        return this.uuid;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
    public void setDescription(String description){
        this.description = description;
    }
    public String getDescription(){
        return this.description;
    }
    public void setCover_type(String cover_type){
        this.cover_type = cover_type;
    }
    public String getCover_type(){
        return this.cover_type;
    }
    public void setCover_list(List<String> cover_list){
        this.cover_list = cover_list;
    }
    public List<String> getCover_list(){
        return this.cover_list;
    }
    public void setH5_url(String h5_url){
        this.h5_url = h5_url;
    }
    public String getH5_url(){
        return this.h5_url;
    }
    public void setLink_url(String link_url){
        this.link_url = link_url;
    }
    public String getLink_url(){
        return this.link_url;
    }
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }

    public void setSpecial_type(String special_type) {
        this.special_type = special_type;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public void setPublish_time(String publish_time){
        this.publish_time = publish_time;
    }
    public String getPublish_time(){
        return this.publish_time;
    }
    public void setPublish_timestamp(String publish_timestamp){
        this.publish_timestamp = publish_timestamp;
    }
    public String getPublish_timestamp(){
        return this.publish_timestamp;
    }
    public void setZan_num(String zan_num){
        this.zan_num = zan_num;
    }
    public String getZan_num(){
        return this.zan_num;
    }
    public void setPv_num(String pv_num){
        this.pv_num = pv_num;
    }
    public String getPv_num(){
        return this.pv_num;
    }
    public void setComment_num(String comment_num){
        this.comment_num = comment_num;
    }
    public String getComment_num(){
        return this.comment_num;
    }
    public void setCom_zan_num(String com_zan_num){
        this.com_zan_num = com_zan_num;
    }
    public String getCom_zan_num(){
        return this.com_zan_num;
    }
    public void setLive_status(String live_status){
        this.live_status = live_status;
    }
    public String getLive_status(){
        return this.live_status;
    }
    public void setExt_data(ModelExt_data ext_data){
        this.ext_data = ext_data;
    }
    public ModelExt_data getExt_data(){
        return this.ext_data;
    }
    public void setH5_templet(String h5_templet){
        this.h5_templet = h5_templet;
    }
    public String getH5_templet(){
        return this.h5_templet;
    }
    public void setBottom_show(String bottom_show){
        this.bottom_show = bottom_show;
    }
    public String getBottom_show(){
        return this.bottom_show;
    }
    public void setXjh_info(List<XjhBean> xjh_info){
        this.xjh_info = xjh_info;
    }
    public List<XjhBean> getXjh_info(){
        return this.xjh_info;
    }
    public void setColumn_info(List<HotcolumBean> column_info){
        this.column_info = column_info;
    }
    public List<HotcolumBean> getColumn_info(){
        return this.column_info;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public boolean isZanClick() {
        return isZanClick;
    }

    public void setZanClick(boolean zanClick) {
        isZanClick = zanClick;
    }

    /**
     * Chooses an item-type code from the video's shape: 17 when the width is less than the height,
     * 18 when both are equal and non-zero, and 19 for everything else, including missing ext_data
     * or missing dimensions.
     */
    public int getVideoItemType(){
        if(getExt_data() == null){
            return 19;
        }
        // TextUtils.isEmpty is true for null as well as for empty text, so a missing dimension
        // falls back to 19 before any parsing.
        if(TextUtils.isEmpty(getExt_data().getVideo_height()) ||
                TextUtils.isEmpty(getExt_data().getVideo_width())){
            return 19;
        }
        // Integer.parseInt throws NumberFormatException for text such as "720.0" or " 720", so
        // non-empty dimensions must be plain integers.
        int video_height = Integer.parseInt(getExt_data().getVideo_height());
        int video_width = Integer.parseInt(getExt_data().getVideo_width());

        // Example: width 720 and height 1280 give 17.
        if(video_width < video_height){//竖版视频
            return 17;
        }else if(video_width == video_height && video_width != 0){//正方形视频
            return 18;
        }
        // Reached for landscape sizes such as 1920 by 1080, and for 0 by 0.
        return 19;
    }

    /**
     * Never returns null: on first use it creates an AudioBean, marks it as not playing and stores
     * it, so later calls return that same instance.
     */
    public AudioBean getAudioBean() {
        if(this.audioBean == null){
            this.audioBean = new AudioBean();
            audioBean.setAudioPlaying(false);
        }
        return audioBean;
    }

    /**
     * Passing null clears the stored instance, and the next getAudioBean call then creates a fresh
     * one.
     */
    public void setAudioBean(AudioBean audioBean) {
        this.audioBean = audioBean;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
