/*
 * Holds the values of one news-list row as plain fields. Text, image addresses, counts and type
 * codes are all kept as strings, and nested beans carry the columns, extra data, covers, trailer
 * and sub entries. Most fields are public and also have a getter and setter that read or write
 * that same field with no checks, so direct access and accessor calls see one shared state. The
 * isZan and isOnclieked flags start as false, and every other field starts as null. Nothing is
 * computed here, so callers must parse numbers and match codes themselves.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a row can be written with Java serialization. A full write also needs
 * each nested bean type it holds to be serializable.
 */
public class NewsListInfoRowBean implements Serializable {
	public String uuid;  //聚合数据返回单个唯一ID标注
	public String title;  // 标题
	public String cover;  // 封面
	public String big_cover;  // 封面
	public String publish_time;  // 发布时间
	public List<HotcolumBean> column_info;  //频道
	/**
	 * The code is kept as text, so tests must use string equality such as "2".equals(type), not a
	 * numeric compare. It is null until set.
	 */
	public String type; // 2是专辑 4普通新闻
	public String special_type; // type为2时，分多种样式，文章，视频，图片
	public ExtDataBean ext_data; // json对象，用来存放通用字段
	/**
	 * The counts here are strings. A caller that needs arithmetic must parse them and handle null
	 * or non-numeric text itself.
	 */
	public String pv_num; // 浏览量
	public String zan_num;  // 点赞次数
	public String comment_num;  // 评论数
	public String uv_num; //  UV
	public String vv_num;  //  VV
	public List<NewsListImgeBean> cover_list;  //  广告图集
	/**
	 * Private unlike its neighbours, so it is reached only through getPublish_timestamp and
	 * setPublish_timestamp.
	 */
	private String publish_timestamp;  //  新闻及专辑发布或更新的时间戳
	public String kx_type;  //  kx_type==1，表示是快讯，存在多条快讯的时候才有此字段

	/**
	 * Holds the text "0" or "1" rather than a boolean, so checks compare strings.
	 */
	public String is_trailer; // 0：不是预告 1:是预告
	/**
	 * Nothing in this class ties trailer to is_trailer. A trailer can be present while is_trailer
	 * says "0", or the reverse.
	 */
	public TrailerInfo trailer;  // 预告  直播内容
	/**
	 * The two relate fields are independent strings, and nothing here checks that both are set
	 * together.
	 */
	public String relate_uuid; // 关联新闻   卡片活动使用
	public String relate_type; // 关联新闻    卡片活动使用
	/**
	 * Boxed Boolean initialised to false. setZan can still store null, in which case unboxing the
	 * result of getZan throws NullPointerException.
	 */
	public Boolean isZan = false;

	/**
	 * Width and height are strings. A caller working out an aspect ratio must parse both and guard
	 * against a zero or missing height.
	 */
	private String cover_width; // 封面宽
	private String cover_height;// 封面高
	public String tempTitle; // 用来存放一些额外的字符串  如图集数字
	public String share_url;

	/**
	 * share_desc, desc and h5_templet are private, so only their accessors reach them.
	 */
	private String share_desc;
	private String desc; // 描述
	private String h5_templet;// 对应展示的新闻不同简介样式

	public String num_limit;  // 报名人数限制
	public String address;  // 活动地址 卡片活动使用
	public String base_title; // 实践base名字 卡片活动使用
	public String base_id; // 实践base id 卡片活动使用
	public String activity_name;  // 卡片活动使用
	/**
	 * A string code, so the four listed states must be matched as text.
	 */
	public String live_status;  // 直播状态 1即将开始 2正在直播 3回放 4无回放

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

	public String getTempTitle() {
		return tempTitle;
	}

	public void setTempTitle(String tempTitle) {
		this.tempTitle = tempTitle;
	}

	public String getPublish_timestamp() {
		return publish_timestamp;
	}

	public void setPublish_timestamp(String publish_timestamp) {
		this.publish_timestamp = publish_timestamp;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getH5_templet() {
		return h5_templet;
	}

	public void setH5_templet(String h5_templet) {
		this.h5_templet = h5_templet;
	}

	// 直播 是否作为直播来播放  2为栏目直播
	public String zb_type;

	// 是否是广告 1是广告
	public String advertisement_column;

	/**
	 * Reads zb_type, which is declared just above. Testing it for the column-live value means
	 * comparing with "2" as text.
	 */
	public String getZb_type() {
		return zb_type;
	}

	public void setZb_type(String zb_type) {
		this.zb_type = zb_type;
	}

	public String getAdvertisement_column() {
		return advertisement_column;
	}

	public void setAdvertisement_column(String advertisement_column) {
		this.advertisement_column = advertisement_column;
	}

	public String getShare_desc() {
		return share_desc;
	}

	public void setShare_desc(String share_desc) {
		this.share_desc = share_desc;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	/**
	 * Returns the isZan field directly. The accessor pair drops the "is" prefix from the field
	 * name.
	 */
	public Boolean getZan() {
		return isZan;
	}

	public void setZan(Boolean zan) {
		isZan = zan;
	}

	/**
	 * Reads column_name, which is declared further down. Where a field is declared in the class
	 * does not affect access to it.
	 */
	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

	public String column_name;
	/**
	 * List of SubBean entries for this row; it is null until setSub or a direct write supplies
	 * one.
	 */
	public List<SubBean> sub;

	/**
	 * Returns the stored list itself, not a copy, so edits made by the caller change this bean's
	 * contents.
	 */
	public List<SubBean> getSub() {
		return sub;
	}

	public void setSub(List<SubBean> sub) {
		this.sub = sub;
	}

	/**
	 * Static nested type, so entries can be created without an enclosing row. It is Serializable
	 * so the sub list can be written together with its row.
	 */
	public static class SubBean implements Serializable {
		public String advertisement_type;
		public String advertisement_image;
		public String advertisement_sub_id;  //广告ID
		public String advertisement_name; // 栏目名称
		/**
		 * Uses the same image bean type as cover_list elements, so an entry carries data of the
		 * same shape as a cover.
		 */
		public NewsListImgeBean advertisement_data;
		public String advertisement_add_time; // 发布时间

		public String getAdvertisement_image() {
			return advertisement_image;
		}

		public void setAdvertisement_image(String advertisement_image) {
			this.advertisement_image = advertisement_image;
		}

		public String getAdvertisement_type() {
			return advertisement_type;
		}

		public void setAdvertisement_type(String advertisement_type) {
			this.advertisement_type = advertisement_type;
		}

		public String getAdvertisement_sub_id() {
			return advertisement_sub_id;
		}

		public void setAdvertisement_sub_id(String advertisement_sub_id) {
			this.advertisement_sub_id = advertisement_sub_id;
		}

		public String getAdvertisement_name() {
			return advertisement_name;
		}

		public void setAdvertisement_name(String advertisement_name) {
			this.advertisement_name = advertisement_name;
		}

		public NewsListImgeBean getAdvertisement_data() {
			return advertisement_data;
		}

		public void setAdvertisement_data(NewsListImgeBean advertisement_data) {
			this.advertisement_data = advertisement_data;
		}

		public String getAdvertisement_add_time() {
			return advertisement_add_time;
		}

		public void setAdvertisement_add_time(String advertisement_add_time) {
			this.advertisement_add_time = advertisement_add_time;
		}
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getBase_id() {
		return base_id;
	}

	public void setBase_id(String base_id) {
		this.base_id = base_id;
	}

	public String getBase_title() {
		return base_title;
	}

	public void setBase_title(String base_title) {
		this.base_title = base_title;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getNum_limit() {
		return num_limit;
	}

	public void setNum_limit(String num_limit) {
		this.num_limit = num_limit;
	}

	/**
	 * Starts false and changes only through setOnclieked or a direct write.
	 */
	public boolean isOnclieked = false;

	public boolean isOnclieked() {
		return isOnclieked;
	}

	public void setOnclieked(boolean onclieked) {
		isOnclieked = onclieked;
	}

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

	public String getLive_status() {
		return live_status;
	}

	public void setLive_status(String live_status) {
		this.live_status = live_status;
	}

	/**
	 * Returns the stored list reference, which is null until a list is set.
	 */
	public List<NewsListImgeBean> getCover_list() {
		return cover_list;
	}

	public void setCover_list(List<NewsListImgeBean> cover_list) {
		this.cover_list = cover_list;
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
}
