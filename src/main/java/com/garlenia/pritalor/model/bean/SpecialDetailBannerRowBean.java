/*
 * Holds one item of a banner or list as private fields, mostly strings, with nested beans for
 * columns, extra data, a trailer and XjhBean entries. Besides plain accessors, it derives two
 * values. getIs_xjh recomputes the is_xjh flag from xjh_id on every call and stores the result
 * back into the field. getVideoItemType picks a portrait, square or landscape code from the video
 * size held in ext_data. Because of the first, a value passed to setIs_xjh lasts only until the
 * next getIs_xjh call.
 */
package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import com.garlenia.pritalor.audio.bean.XjhBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so a full write also needs HotcolumBean, XjhBean, ExtDataBean and TrailerInfo to
 * be serializable while those fields are set.
 */
public class SpecialDetailBannerRowBean implements Serializable {
	private String uuid;  //聚合数据返回单个唯一ID标注
	private String title;  // 标题
	private String cover;  // 封面
	private String big_cover;  // 封面
	private String card_cover;  // 卡片封面  要求是4：3
	private String desc; //描述
	private String publish_time;
	private String publish_timestamp;
	private List<HotcolumBean> column_info;  //频道
	private String type; // 2是专辑 4普通新闻
	private String special_type;
	private String is_xjh;
	private String xjh_id;  //  如果有此字段表示是自检会
	private String polyv_channel_id;  //  视频通道id
	/**
	 * Set independently of xjh_id, and getIs_xjh does not look at it. A non-empty list does not by
	 * itself make the flag "1".
	 */
	private List<XjhBean> xjh_info;
	private String share_icon;  // 如果存在，某些页面使用此图片；否则使用分享封面
	/**
	 * Kept as text, so the two shapes are told apart by comparing strings.
	 */
	private String share_icon_type;   // 1 圆形 2方形
	private ExtDataBean ext_data;
	private String pv_num; // 浏览量
	private String zan_num;  // 点赞次数
	private String comment_num;  // 评论数
	private String uv_num; //  UV
	private String vv_num;  //  VV
	private String kx_type;  //  kx_type==1，表示是快讯，存在多条快讯的时候才有此字段
	private String share_url;
	private String cover_width;
	private String cover_height;
	private String share_desc;
	private String h5_templet;// 对应展示的新闻不同简介样式
	private String article_url;
	private String content;
	private String head_author; //源头作者
	/**
	 * Stored as text. getVideoItemType does not read it and relies only on the sizes in ext_data.
	 */
	private String has_video; // 	1有视频 0没有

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
	 * Derives is_xjh from xjh_id: a positive number gives "1", and anything else gives "0". For
	 * example, "12" yields "1", while "0" and "-3" yield "0" because id is not above zero.
	 */
	public String getIs_xjh() {
		// 无法解析的 xjh_id 视为 0
		int id = 0;
		// parseInt throws NumberFormatException for null, for non-numeric text and for numbers
		// outside the int range. The catch leaves id at 0, so "abc", null and "99999999999" all
		// give "0" and the method does not throw.
		try {
			id = Integer.parseInt(xjh_id);
		} catch (Exception e) {

		}
		if (id>0) {
			// Writes the derived flag into the field, replacing whatever setIs_xjh stored earlier.
			is_xjh="1";
		}else {
			is_xjh="0";
		}
		return is_xjh;
	}

	public String getPolyv_channel_id() {
		return polyv_channel_id;
	}

	public void setPolyv_channel_id(String polyv_channel_id) {
		this.polyv_channel_id = polyv_channel_id;
	}

	/**
	 * Stores is_xjh, but the next getIs_xjh call overwrites it with the value derived from xjh_id.
	 */
	public void setIs_xjh(String is_xjh) {
		this.is_xjh = is_xjh;
	}

	public String getXjh_id() {
		return xjh_id;
	}

	public void setXjh_id(String xjh_id) {
		this.xjh_id = xjh_id;
	}

	/**
	 * Returns the stored list, not a copy.
	 */
	public List<XjhBean> getXjh_info() {
		return xjh_info;
	}

	public void setXjh_info(List<XjhBean> xjh_info) {
		this.xjh_info = xjh_info;
	}

	public String getCover_width() {
		return cover_width;
	}

	public void setCover_width(String cover_width) {
		this.cover_width = cover_width;
	}

	public String getCover_height() {
		return cover_height;
	}

	public void setCover_height(String cover_height) {
		this.cover_height = cover_height;
	}

	/**
	 * Chooses a layout code from the video size in ext_data: 17 when width is below height, 18
	 * when both are equal and non-zero, and 19 otherwise. For example, 720 by 1280 gives 17, 1080
	 * by 1080 gives 18, 1920 by 1080 gives 19, and 0 by 0 gives 19.
	 */
	public int getVideoItemType() {
		int type;
		// Both sizes must be present and non-empty before parsing, so missing ext_data or an empty
		// size falls through to 19. Non-numeric text still passes this check, and parseInt then
		// throws NumberFormatException out of the method.
		if (getExt_data() != null && !TextUtils.isEmpty(getExt_data().getVideo_height()) && !TextUtils.isEmpty(getExt_data().getVideo_width())) {
			int video_height = Integer.parseInt(getExt_data().getVideo_height());
			int video_width = Integer.parseInt(getExt_data().getVideo_width());
			if (video_width < video_height) {
				type = 17; // 竖屏
			} else if (video_width == video_height && video_width != 0) {
				type = 18; // 方形
			} else {
				type = 19; // 横屏
			}
		} else {
			type = 19;
		}
		return type;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getHas_video() {
		return has_video;
	}

	public void setHas_video(String has_video) {
		this.has_video = has_video;
	}

	public boolean isOnclieked() {
		return isOnclieked;
	}

	public void setOnclieked(boolean onclieked) {
		isOnclieked = onclieked;
	}

	/**
	 * Declared after its accessors. It starts false and changes only through setOnclieked.
	 */
	private boolean isOnclieked = false;

	public String getIs_trailer() {
		return is_trailer;
	}

	public void setIs_trailer(String is_trailer) {
		this.is_trailer = is_trailer;
	}

	public TrailerInfo getTrailer() {
		return trailer;
	}

	public void setTrailer(TrailerInfo trailer) {
		this.trailer = trailer;
	}

	/**
	 * 是否是直播
	 */
	private String is_trailer;

	// 预告  直播内容
	private TrailerInfo trailer;
	/**
	 * A string code with no derived logic here, so callers match its states as text.
	 */
	private String live_status;

	public String getLive_status() {
		return live_status;
	}

	public void setLive_status(String live_status) {
		this.live_status = live_status;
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

	public String getBig_cover() {
		return big_cover;
	}

	public void setBig_cover(String big_cover) {
		this.big_cover = big_cover;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	/**
	 * Returns the stored list reference, which is null until set.
	 */
	public List<HotcolumBean> getColumn_info() {
		return column_info;
	}

	public void setColumn_info(List<HotcolumBean> column_info) {
		this.column_info = column_info;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSpecial_type() {
		return special_type;
	}

	public void setSpecial_type(String special_type) {
		this.special_type = special_type;
	}

	public ExtDataBean getExt_data() {
		return ext_data;
	}

	public void setExt_data(ExtDataBean ext_data) {
		this.ext_data = ext_data;
	}

	public String getPv_num() {
		return pv_num;
	}

	public void setPv_num(String pv_num) {
		this.pv_num = pv_num;
	}

	public String getZan_num() {
		return zan_num;
	}

	public void setZan_num(String zan_num) {
		this.zan_num = zan_num;
	}

	public String getComment_num() {
		return comment_num;
	}

	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}

	public String getUv_num() {
		return uv_num;
	}

	public void setUv_num(String uv_num) {
		this.uv_num = uv_num;
	}

	public String getVv_num() {
		return vv_num;
	}

	public void setVv_num(String vv_num) {
		this.vv_num = vv_num;
	}

	public String getKx_type() {
		return kx_type;
	}

	public void setKx_type(String kx_type) {
		this.kx_type = kx_type;
	}

	// 关联新闻   卡片活动使用
	private String relate_uuid;
	// 关联新闻    卡片活动使用
	private String relate_type;

	public String getRelate_uuid() {
		return relate_uuid;
	}

	public void setRelate_uuid(String relate_uuid) {
		this.relate_uuid = relate_uuid;
	}

	public String getRelate_type() {
		return relate_type;
	}

	public void setRelate_type(String relate_type) {
		this.relate_type = relate_type;
	}

	/**
	 * These display switches are strings with no defaults, so each stays null until set.
	 */
	private String bottom_show;
	private String is_show_time;
	/**
	 * Kept separate from zan_num, and neither value is derived from the other here.
	 */
	private String com_zan_num; // 评论点赞数

	public String getBottom_show() {
		return bottom_show;
	}

	public void setBottom_show(String bottom_show) {
		this.bottom_show = bottom_show;
	}

	public String getIs_show_time() {
		return is_show_time;
	}

	public void setIs_show_time(String is_show_time) {
		this.is_show_time = is_show_time;
	}

	public String getCom_zan_num() {
		return com_zan_num;
	}

	public void setCom_zan_num(String com_zan_num) {
		this.com_zan_num = com_zan_num;
	}

	public String getCard_cover() {
		return card_cover;
	}

	public void setCard_cover(String card_cover) {
		this.card_cover = card_cover;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getPublish_timestamp() {
		return publish_timestamp;
	}

	public void setPublish_timestamp(String publish_timestamp) {
		this.publish_timestamp = publish_timestamp;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getHead_author() {
		return head_author;
	}

	public void setHead_author(String head_author) {
		this.head_author = head_author;
	}

	public String getArticle_url() {
		return article_url;
	}

	public void setArticle_url(String article_url) {
		this.article_url = article_url;
	}

	public String getShare_desc() {
		return share_desc;
	}

	public void setShare_desc(String share_desc) {
		this.share_desc = share_desc;
	}

	public String getH5_templet() {
		return h5_templet;
	}

	public void setH5_templet(String h5_templet) {
		this.h5_templet = h5_templet;
	}
}
