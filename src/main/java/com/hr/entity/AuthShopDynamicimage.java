package com.hr.entity;

// 轮播图: one slide of a shop's slider; type 2 opens url, else version (shop template) and
// versiontype (its module) pick the screen
public class AuthShopDynamicimage {
	private String showpic;
	private int type;
	private String url;
	/**
	 * version and versiontype are short, so the values read must fit in -32768..32767.
	 */
	private short version;
	private short versiontype;

	public String getShowpic() {
		return showpic;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public short getVersion() {
		return version;
	}

	public short getVersiontype() {
		return versiontype;
	}
}
