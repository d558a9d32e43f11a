/*
 * Holds one activity record tied to a base: identifiers, texts, flags and a count as private
 * strings, plus one nested ActivityinfoBean. Every field is private and reached only through a
 * getter and setter pair with no validation, and each starts as null until set. Flags such as
 * is_finish, running and is_join are kept as text, so callers must compare them as strings and
 * allow for null.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class PracticeBaseActivityBean implements Serializable {


	/**
	 * The count is a string. Callers that do arithmetic must parse it and handle null or
	 * non-numeric text.
	 */
	private String join_num;
	private String introduce;
	private String is_finish;

	public String getJoin_num() {
		return join_num;
	}

	public void setJoin_num(String join_num) {
		this.join_num = join_num;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getIs_finish() {
		return is_finish;
	}

	public void setIs_finish(String is_finish) {
		this.is_finish = is_finish;
	}


	private String base_id;
	private String base_title;
	private String info;
	private String address;
	private String cover;
	private String activity_name;
	private String running;
	private String is_join;
	/**
	 * The class is Serializable, but writing an instance also needs ActivityinfoBean to be
	 * serializable while this field is set.
	 */
	private ActivityinfoBean activity_info;

	public void setBase_id(String base_id) {
		this.base_id = base_id;
	}

	public String getBase_id() {
		return base_id;
	}

	public void setBase_title(String base_title) {
		this.base_title = base_title;
	}

	public String getBase_title() {
		return base_title;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getInfo() {
		return info;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getCover() {
		return cover;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setRunning(String running) {
		this.running = running;
	}

	public String getRunning() {
		return running;
	}

	public void setIs_join(String is_join) {
		this.is_join = is_join;
	}

	public String getIs_join() {
		return is_join;
	}

	public void setActivity_info(ActivityinfoBean activity_info) {
		this.activity_info = activity_info;
	}

	public ActivityinfoBean getActivity_info() {
		return activity_info;
	}

}
