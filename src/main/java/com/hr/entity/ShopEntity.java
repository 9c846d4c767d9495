/*
 * Reads a shop from JSON in its constructor, taking each value through optString or optInt, so an
 * absent key gives an empty string or 0. Most values stay text, coordinates and times included;
 * only parentid and ishidetime are ints. moduleName is the only field with a setter, so it alone
 * can change after parsing.
 */
package com.hr.entity;

import org.json.JSONObject;

// 商铺: a shop as the shop page, the map and the group-buy detail read it
public class ShopEntity {
	private String shopid;
	private String shopname;
	private String address;
	private String telephone;
	/**
	 * Latitude and longitude stay strings; a caller has to parse them, and an absent key gives an
	 * empty string.
	 */
	private String latitude;
	private String longitude;
	private int parentid;
	private String showpic;
	private String showpic3;
	private String logo;
	private String shopintro;
	/**
	 * Shown after 人均￥ in ShopAdapter's row.
	 */
	private String averageconsumer;
	private int ishidetime;
	private String opentime;
	private String closetime;
	private String opentime2;
	private String closetime2;
	/**
	 * isfav is text here, unlike GroupBuy's int isFav.
	 */
	private String isfav;
	private String model;
	private String discount;
	private String indextype;
	private String moduleName;

	public ShopEntity(JSONObject json) {
		shopid = json.optString("shopid");
		shopname = json.optString("shopname");
		address = json.optString("address");
		telephone = json.optString("telephone");
		latitude = json.optString("latitude");
		longitude = json.optString("longitude");
		// An absent parentid reads as 0.
		parentid = json.optInt("parentid");
		showpic = json.optString("showpic");
		showpic3 = json.optString("showpic3");
		logo = json.optString("logo");
		shopintro = json.optString("shopintro");
		averageconsumer = json.optString("averageconsumer");
		ishidetime = json.optInt("ishidetime");
		opentime = json.optString("opentime");
		closetime = json.optString("closetime");
		opentime2 = json.optString("opentime2");
		closetime2 = json.optString("closetime2");
		isfav = json.optString("isfav");
		model = json.optString("model");
		discount = json.optString("discount");
		indextype = json.optString("indextype");
		moduleName = json.optString("moduleName");
	}

	public String getShopid() {
		return shopid;
	}

	public String getShopname() {
		return shopname;
	}

	public String getAddress() {
		return address;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	// 一级分类 (66-72): the map marker's icon
	public int getParentid() {
		return parentid;
	}

	public String getShowpic() {
		return showpic;
	}

	public String getShowpic3() {
		return showpic3;
	}

	public String getLogo() {
		return logo;
	}

	public String getShopintro() {
		return shopintro;
	}

	public String getAverageconsumer() {
		return averageconsumer;
	}

	// 0: a second opening period is shown
	public int getIshidetime() {
		return ishidetime;
	}

	public String getOpentime() {
		return opentime;
	}

	public String getClosetime() {
		return closetime;
	}

	public String getOpentime2() {
		return opentime2;
	}

	public String getClosetime2() {
		return closetime2;
	}

	public String getIsfav() {
		return isfav;
	}

	public String getModel() {
		return model;
	}

	public String getDiscount() {
		return discount;
	}

	public String getIndextype() {
		return indextype;
	}

	// 开通的模块: the codes of the shop's open modules, e.g. "groupbuy,pay"
	public String getModuleName() {
		return moduleName;
	}

	/**
	 * Lets a caller replace the module codes after parsing, so getModuleName may no longer match
	 * the JSON.
	 */
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
}
