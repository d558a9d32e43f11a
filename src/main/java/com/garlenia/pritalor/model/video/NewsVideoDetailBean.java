/*
 * Holds the detail of one news item as a plain Serializable data holder. Each private field is
 * paired with a getter that returns it and a setter that replaces it, with no validation,
 * defaults, conversion or logic linking one field to another. Every field is a reference type, so
 * a fresh instance reads null everywhere until a setter runs. Scalars, including flags, counts and
 * times, are all kept as String, while related content is held as lists or nested beans from the
 * audio and model packages. Getters hand out the stored list and bean references themselves, so
 * changes made through them alter this object.
 */
package com.garlenia.pritalor.model.video;

import com.garlenia.pritalor.audio.bean.ReporterNewsDetailBean;
import com.garlenia.pritalor.audio.bean.VideoNewsDetailBean;
import com.garlenia.pritalor.audio.bean.XjhBean;
import com.garlenia.pritalor.model.bean.BallotBean;
import com.garlenia.pritalor.model.bean.CameralensListBean;
import com.garlenia.pritalor.model.bean.CommentsBean;
import com.garlenia.pritalor.model.bean.ExtDataBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.TrailerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, so each nested bean and list element type must itself be
 * serializable, or writing an instance fails with NotSerializableException. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field makes older serialized copies unreadable.
 */
public class NewsVideoDetailBean implements Serializable {
    /**
     * Nested trailer details are kept apart from is_trailer, which is a separate String, and
     * nothing here checks one against the other.
     */
    private TrailerInfo trailer;
    /**
     * The is_ flags are Strings, not booleans, so any test of them is a string comparison done by
     * callers, and null means the flag was never set.
     */
    private String is_open_comment_area;
    private String is_open_graph_text;
    private String live_status;
    /**
     * Lists in this bean stay null rather than empty when never set, so callers must check before
     * iterating.
     */
    private List<CameralensListBean> camera_lens;
    private String is_trailer;
    private String is_xjh;
    /**
     * xjh_info is stored apart from is_xjh, and setting one does not change the other.
     */
    private List<XjhBean> xjh_info;

    private List<VideoNewsDetailBean> video_info;
    private String bottom_show;
    /**
     * image_urls and video_urls hold raw strings, and nothing here checks URL format or matches
     * the lengths of the two lists.
     */
    private List<String> image_urls;
    private List<String> video_urls;
    private String audio_content;
    private List<HotcolumBean> column_info;
    private ExtDataBean ext_data;
    private String desc;
    private String title;
    private String type;
    private String cover;
    private String uuid;
    private String content;
    private String keyword;
    private String create_type;
    private String author_name;
    /**
     * comment_list holds one CommentsBean object, not a java.util.List.
     */
    private CommentsBean comment_list;
    /**
     * publish_time and publish_timestamp are two independent Strings, and nothing here keeps them
     * consistent or parses either one.
     */
    private String publish_time;
    private String bottom_author;
    private String head_author;
    private String share_url;
    private String is_praise;
    /**
     * Counts such as comment_num, share_num, zan_num and click_num are Strings, so callers must
     * parse them and handle null or non-numeric text before doing arithmetic.
     */
    private String comment_num;
    private String share_num;
    private String zan_num;
    private String publish_timestamp;
    /**
     * recommend_list, boutique_list and advertisement_list share the NewsListInfoBean element type
     * but are stored and set independently.
     */
    private List<NewsListInfoBean> recommend_list;
    private BallotBean ballot_info;
    private String share_content;
    private List<NewsListInfoBean> boutique_list;
    private List<NewsListInfoBean> advertisement_list;
    private String click_num;
    private String card_cover;
    /**
     * author_info is a list of reporter beans, separate from the plain author_name, head_author
     * and bottom_author Strings, and none of those Strings is derived from it.
     */
    private List<ReporterNewsDetailBean> author_info;
    private String share_icon;
    private String share_icon_type;
    /**
     * The custom, stand and landscape poster Strings are independent, and no fallback from one to
     * another happens here.
     */
    private String custom_poster;
    private String stand_poster;
    private String landscape_poster;
    private String article_from;

    public String getLandscape_poster() {
        return landscape_poster;
    }

    public void setLandscape_poster(String landscape_poster) {
        this.landscape_poster = landscape_poster;
    }

    public String getStand_poster() {
        return stand_poster;
    }

    public void setStand_poster(String stand_poster) {
        this.stand_poster = stand_poster;
    }

    public String getCustom_poster() {
        return custom_poster;
    }

    public void setCustom_poster(String custom_poster) {
        this.custom_poster = custom_poster;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<VideoNewsDetailBean> getVideo_info() {
        return video_info;
    }

    public String getArticle_from() {
        return article_from;
    }

    public void setArticle_from(String article_from) {
        this.article_from = article_from;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here, and passing null clears the field.
     */
    public void setVideo_info(List<VideoNewsDetailBean> video_info) {
        this.video_info = video_info;
    }

    public List<XjhBean> getXjh_info() {
        return xjh_info;
    }

    public void setXjh_info(List<XjhBean> xjh_info) {
        this.xjh_info = xjh_info;
    }

    public String getIs_xjh() {
        return is_xjh;
    }

    public void setIs_xjh(String is_xjh) {
        this.is_xjh = is_xjh;
    }

    public String getIs_trailer() {
        return is_trailer;
    }

    public void setIs_trailer(String is_trailer) {
        this.is_trailer = is_trailer;
    }

    public List<CameralensListBean> getCamera_lens() {
        return camera_lens;
    }

    /**
     * Like every setter here, stores the argument as given, with no null check and no copy.
     */
    public void setCamera_lens(List<CameralensListBean> camera_lens) {
        this.camera_lens = camera_lens;
    }

    public String getLive_status() {
        return live_status;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public String getIs_open_graph_text() {
        return is_open_graph_text;
    }

    public void setIs_open_graph_text(String is_open_graph_text) {
        this.is_open_graph_text = is_open_graph_text;
    }

    public String getIs_open_comment_area() {
        return is_open_comment_area;
    }

    public void setIs_open_comment_area(String is_open_comment_area) {
        this.is_open_comment_area = is_open_comment_area;
    }

    public TrailerInfo getTrailer() {
        return trailer;
    }

    public void setTrailer(TrailerInfo trailer) {
        this.trailer = trailer;
    }

    public List<NewsListInfoBean> getAdvertisement_list() {
        return advertisement_list;
    }

    public void setAdvertisement_list(List<NewsListInfoBean> advertisement_list) {
        this.advertisement_list = advertisement_list;
    }

    public List<NewsListInfoBean> getBoutique_list() {
        return boutique_list;
    }

    public void setBoutique_list(List<NewsListInfoBean> boutique_list) {
        this.boutique_list = boutique_list;
    }

    /**
     * May return null, since no default value is assigned.
     */
    public BallotBean getBallot_info() {
        return ballot_info;
    }

    public void setBallot_info(BallotBean ballot_info) {
        this.ballot_info = ballot_info;
    }

    public List<NewsListInfoBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<NewsListInfoBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public String getPublish_timestamp() {
        return publish_timestamp;
    }

    public void setPublish_timestamp(String publish_timestamp) {
        this.publish_timestamp = publish_timestamp;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getHead_author() {
        return head_author;
    }

    public void setHead_author(String head_author) {
        this.head_author = head_author;
    }

    public String getBottom_author() {
        return bottom_author;
    }

    public void setBottom_author(String bottom_author) {
        this.bottom_author = bottom_author;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public CommentsBean getComment_list() {
        return comment_list;
    }

    public void setComment_list(CommentsBean comment_list) {
        this.comment_list = comment_list;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getCreate_type() {
        return create_type;
    }

    public void setCreate_type(String create_type) {
        this.create_type = create_type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * uuid is a plain String with no format check, and nothing here generates or validates it.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * May return null, since no default value is assigned.
     */
    public ExtDataBean getExt_data() {
        return ext_data;
    }

    public void setExt_data(ExtDataBean ext_data) {
        this.ext_data = ext_data;
    }

    public List<HotcolumBean> getColumn_info() {
        return column_info;
    }

    public void setColumn_info(List<HotcolumBean> column_info) {
        this.column_info = column_info;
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

    public String getAudio_content() {
        return audio_content;
    }

    public void setAudio_content(String audio_content) {
        this.audio_content = audio_content;
    }

    public String getBottom_show() {
        return bottom_show;
    }

    public void setBottom_show(String bottom_show) {
        this.bottom_show = bottom_show;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getCard_cover() {
        return card_cover;
    }

    public void setCard_cover(String card_cover) {
        this.card_cover = card_cover;
    }

    public List<ReporterNewsDetailBean> getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(List<ReporterNewsDetailBean> author_info) {
        this.author_info = author_info;
    }

}
