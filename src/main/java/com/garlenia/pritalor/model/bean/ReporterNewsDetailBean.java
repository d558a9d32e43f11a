/*
 * Holds a user's profile and subscription state as private strings, read and written only through
 * plain getter and setter pairs. The status values are kept as text. For example, a caller testing
 * user_status against the sample's "1" means reporter must compare strings, and must treat null as
 * neither value.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class ReporterNewsDetailBean implements Serializable {


	/**
	 * user_id : 1
	 * certificate : 记者证：2017-01-10
	 * role_id : 1
	 * is_subscribe : 0
	 * user_status : 1 是记者； 0不是记者
	 * job_id : 1 一级名称
	 * btn_desc : 按钮是关注 订阅
	 */

	private String user_id;
	private String user_name;
	private String head_image;
	/**
	 * The sample shows certificate as display text with a label inside, not a bare value. It is
	 * shown as is rather than parsed.
	 */
	private String certificate;
	private String role_id;
	/**
	 * is_subscribe is a text flag like user_status, so "0" and "1" are compared as strings.
	 */
	private String is_subscribe;
	private String user_status;
	private String job_id;
	private String btn_desc;

	public String getBtn_desc() {
		return btn_desc;
	}

	public void setBtn_desc(String btn_desc) {
		this.btn_desc = btn_desc;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public String getUser_status() {
		return user_status;
	}

	public void setUser_status(String user_status) {
		this.user_status = user_status;
	}

	public String getHead_image() {
		return head_image;
	}

	public void setHead_image(String head_image) {
		this.head_image = head_image;
	}

	public String getIs_subscribe() {
		return is_subscribe;
	}

	public void setIs_subscribe(String is_subscribe) {
		this.is_subscribe = is_subscribe;
	}

	public String getJob_id() {
		return job_id;
	}

	public void setJob_id(String job_id) {
		this.job_id = job_id;
	}
}
