/*
 * Holds the data for one news detail page as a Serializable plain bean whose private fields are
 * read and assigned directly by getter and setter pairs, with no validation, defaults or copying.
 * Flags, counts and timestamps are all Strings, so callers compare them as text against the codes
 * in the field comments. Nested parts are held by reference in other bean types, so Java
 * serialization writes that whole object graph with the bean. No serialVersionUID is declared, so
 * the JVM derives one from the class shape; adding, removing or retyping a field or non-private
 * method makes earlier serialized copies fail to deserialize.
 */
package com.garlenia.pritalor.model.bean;

import com.garlenia.pritalor.audio.bean.ReporterNewsDetailBean;
import com.garlenia.pritalor.audio.bean.XjhBean;

import java.io.Serializable;
import java.util.List;

/**
 * 新的详情页
 */
public class NewsDetailBean implements Serializable {
    /**
     * Every reference field starts as null and stays null until its setter runs. No getter
     * substitutes an empty list or string, so code that iterates column_info or any other list
     * here must check for null first.
     */
    private List<HotcolumBean> column_info;//是  所属栏目
    /**
     * The style code is text such as "1"; compare it with equals, because a missing value is null
     * and Integer.parseInt(null) throws NumberFormatException.
     */
    private String card_cover;//卡片样式1-  单图，2-三图，3-全图
    private String uuid;//是  id
    private String cover;//是    新闻的大图URL
    /**
     * type and create_type document the same value set but are stored separately; setting one
     * leaves the other unchanged, so nothing here keeps them equal.
     */
    private String type;//string  是  类型(ART图文文章 | VID视频 | LIV直播)
    private String title;//是  标题
    private String desc;//是  描述
    private String keyword;//视频关键字
    private ExtDataBean ext_data;//视频相关信息
    /**
     * video_urls and image_urls are independent of cover and of video_info; setting one list never
     * updates another.
     */
    private List<String> video_urls;//是    视频URL列表
    private List<String> image_urls;//是    图片URL列表
    private String audio_content;//是    音频广播的内容(null)
    private String content;//否    新闻正文 新闻正文
    private String bottom_show;
    private String  share_content;//分享内容
    private String  share_url;
    /**
     * Stored as the text "1" or "0". Flipping the liked state means calling setIs_praise with the
     * other string, and that call does not adjust zan_num, so the count has to be set separately.
     */
    private String  is_praise;//是否点过赞1已赞，0未赞',
    /**
     * Counts are text, so arithmetic needs a parse and a set back: a share_num of "12" parses to
     * 12, plus one gives 13, stored as "13". A null or non-numeric value makes Integer.parseInt
     * throw.
     */
    private String  comment_num;
    private String  share_num;
    private String  zan_num;
    private String create_type;//是  类型(ART图文文章 | VID视频 | LIV直播)
    /**
     * publish_timestamp and publish_time are two independent Strings; the bean never converts one
     * into the other.
     */
    private String publish_timestamp;//是  发布时间戳
    /**
     * recommend_list, boutique_list and advertisement_list share the element type NewsListInfoBean
     * but are separate references, so the same kind of item can sit in any of the three.
     */
    private List<NewsListInfoBean> recommend_list;//是  推荐阅读列表
    private BallotBean ballot_info;//是  投票详情
    private List<NewsListInfoBean> boutique_list;//是 精品稿件
    private List<NewsListInfoBean> advertisement_list;//是 广告
    /**
     * trailer and the is_trailer flag are set independently: a non-null trailer does not set the
     * flag to "1", and the flag does not clear the trailer.
     */
    private TrailerInfo trailer;//是 预告信息

    private String is_open_comment_area;//是否开启评论区
    private String is_open_graph_text;//是否开启图文直播
    /**
     * Holds one CommentsBean object rather than a java.util.List.
     */
    private CommentsBean comment_list;//评论列表
    private String publish_time;//发布时间
    private String head_author;//头部author
    private String bottom_author;//底部author
    private String author_name;//是  作者名称
    private String live_status;//直播状态
    private List<CameralensListBean> camera_lens;
    private List<XjhBean> xjh_info;
    /**
     * Like is_trailer, this "1"/"2" flag is not tied to xjh_info; either can be set without
     * touching the other.
     */
    private String is_xjh;//稿件信息是否存在  1  存在  2  不存在
    private String is_trailer;//预告信息是否存在  1  存在  2  不存在
    private String article_from;
    /**
     * A list of HtmlVideoinfo objects, kept apart from the String list in video_urls and from
     * ext_data.
     */
    private List<HtmlVideoinfo> video_info;
    private String click_num;
    private String share_icon;
    /**
     * share_icon_type selects between the two share modes noted here, while draw and audio hold
     * their content. No setter clears the other mode's data when the type changes.
     */
    private String share_icon_type;//1图文分享  2海报分享
    private List<DrawInfoBean> draw;//海报分享内容
    private List<AudioBean> audio;//听分享内容
    /**
     * custom_poster, landscape_poster and stand_poster are independent Strings; the class does not
     * check that either poster is present when custom_poster is "1".
     */
    private String custom_poster;//1：自定义海报   2： 无自定义,默认图片
    private String landscape_poster;//横版海报
    private String stand_poster;//竖版海报
    /**
     * author_info, author_name, head_author and bottom_author are four separate author fields;
     * none is derived from another.
     */
    private List<ReporterNewsDetailBean> author_info;//记者信息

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

    /**
     * Returns the stored list itself, so adding to or removing from the result changes what every
     * later reader of this bean sees.
     */
    public List<AudioBean> getAudio() {
        return audio;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setAudio(List<AudioBean> audio) {
        this.audio = audio;
    }

    public List<DrawInfoBean> getDraw() {
        return draw;
    }

    public void setDraw(List<DrawInfoBean> draw) {
        this.draw = draw;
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

    public List<HtmlVideoinfo> getVideo_info() {
        return video_info;
    }

    public String getArticle_from() {
        return article_from;
    }

    public void setArticle_from(String article_from) {
        this.article_from = article_from;
    }

    public void setVideo_info(List<HtmlVideoinfo> video_info) {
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

    /**
     * Returns the raw text. A null here means the count was never set, which is distinct from "0"
     * and needs its own handling before display or parsing.
     */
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

    /**
     * Replaces the whole reporter list; passing null leaves getAuthor_info returning null.
     */
    public void setAuthor_info(List<ReporterNewsDetailBean> author_info) {
        this.author_info = author_info;
    }
}
