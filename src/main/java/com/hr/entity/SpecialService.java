package com.hr.entity;

import java.io.Serializable;

// 特色服务: one of a shop's special services
public class SpecialService implements Serializable {
	/**
	 * With no setters or constructor, these fields get values only by reflection, such as Gson's
	 * mapping of keys onto field names.
	 */
	private String name;
	private String price;
	private String content;

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getContent() {
		return content;
	}
}
