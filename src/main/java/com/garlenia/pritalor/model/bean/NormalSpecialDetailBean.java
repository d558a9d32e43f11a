/*
 * Holds one detail record: scalar values such as title, covers, share data and type codes as
 * private strings, one ExtDataBean, and a list of NewsListInfoBean items. Each field is reached
 * only through a plain getter and setter with no checks, and each starts as null until set.
 */
package com.garlenia.pritalor.model.bean;

import java.util.List;

/**
 * Unlike the row beans, it does not implement Serializable. Writing it with ObjectOutputStream
 * therefore throws NotSerializableException.
 */
public class NormalSpecialDetailBean {

	private String publish_time;
	private String type;
	private String special_type;
	private String share_url;
	private ExtDataBean ext_data;
	private String desc;
	private String share_num;
	private String big_cover;
	private String title;
	private String share_logo;

	public String getShare_logo() {
		return share_logo;
	}

	public void setShare_logo(String share_logo) {
		this.share_logo = share_logo;
	}

	public ExtDataBean getExt_data() {
		return ext_data;
	}

	public void setExt_data(ExtDataBean ext_data) {
		this.ext_data = ext_data;
	}

	public String getShare_num() {
		return share_num;
	}

	public void setShare_num(String share_num) {
		this.share_num = share_num;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getSpecial_type() {
		return special_type;
	}

	public void setSpecial_type(String special_type) {
		this.special_type = special_type;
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

	public String getBig_cover() {
		return big_cover;
	}

	public void setBig_cover(String big_cover) {
		this.big_cover = big_cover;
	}

	public String getPublish_time() {
		return publish_time;
	}

	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}

	/**
	 * Declared among the accessors, but otherwise like the other fields. getList returns this same
	 * list, not a copy.
	 */
	private List<NewsListInfoBean> list;

	public List<NewsListInfoBean> getList() {
		return list;
	}

	public void setList(List<NewsListInfoBean> list) {
		this.list = list;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}
}
