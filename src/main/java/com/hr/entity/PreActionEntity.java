package com.hr.entity;

import java.io.Serializable;

// 商家活动: one event of a shop, shown in detail
public class PreActionEntity implements Serializable {
	/**
	 * protected so that ItemHD's JSON constructor can fill these fields.
	 */
	protected String title;
	protected String showpic;
	protected String memo;
	protected String time;

	public String getTitle() {
		return title;
	}

	public String getShowpic() {
		return showpic;
	}

	// html
	public String getMemo() {
		return memo;
	}

	public String getTime() {
		return time;
	}
}
