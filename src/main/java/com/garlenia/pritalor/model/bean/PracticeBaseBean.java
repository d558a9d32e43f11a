/*
 * Holds a base's id, title and info as private strings, each read and written through a plain
 * accessor pair. The sample in the doc comment shows all three as text, including the numeric id.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class PracticeBaseBean implements Serializable {


	/**
	 * base_id : 1
	 * base_title : 120小区
	 * info : 哈哈哈呵呵呵
	 */

	private String base_id;
	private String base_title;
	private String info;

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

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
