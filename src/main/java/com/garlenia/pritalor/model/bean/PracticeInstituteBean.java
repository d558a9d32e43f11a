/*
 * Holds a street entry's id, title, cover and info as private strings behind plain accessor pairs
 * with no checks. street_cover has no sample value in the doc comment. Like the other fields, it
 * stays null until set.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class PracticeInstituteBean implements Serializable {


	/**
	 * street_id : 2
	 * street_title : 单位2222
	 * street_info : a饭卡圣诞节懂法守法十几个馒头
	 */

	private String street_id;
	private String street_title;
	private String street_cover;
	private String street_info;

	public String getStreet_id() {
		return street_id;
	}

	public void setStreet_id(String street_id) {
		this.street_id = street_id;
	}

	public String getStreet_title() {
		return street_title;
	}

	public void setStreet_title(String street_title) {
		this.street_title = street_title;
	}

	public String getStreet_cover() {
		return street_cover;
	}

	public void setStreet_cover(String street_cover) {
		this.street_cover = street_cover;
	}

	public String getStreet_info() {
		return street_info;
	}

	public void setStreet_info(String street_info) {
		this.street_info = street_info;
	}
}
