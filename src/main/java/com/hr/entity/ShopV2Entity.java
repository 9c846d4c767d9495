/*
 * Holds one shop's details as plain fields, each filled through its setter. Since it is
 * Serializable and every field is a String or an int, a whole instance can be put into an Intent
 * extra or Bundle and read back on another screen.
 */
package com.hr.entity;

import java.io.Serializable;

// 商铺: the shop handed on to its intro and map screens
public class ShopV2Entity implements Serializable {
	/**
	 * shopid, logo, showpic, xiaofei and isfav have setters but no getters here, so their values
	 * travel only inside the serialized object.
	 */
	private String shopid;
	private String shopname;
	private String address;
	private String telephone;
	/**
	 * Latitude and longitude are kept as text, so a caller that needs numbers has to parse them
	 * itself.
	 */
	private String latitude;
	private String longitude;
	private String logo;
	private String showpic;
	private String showpic2;
	private String shopintro;
	/**
	 * opentime/closetime and opentime2/closetime2 form two open and close pairs, each stored as
	 * the text it was given, with no check on their order.
	 */
	private String opentime;
	private String closetime;
	private String opentime2;
	private String closetime2;
	/**
	 * ishidetime is the only int field, so it is 0 until setIshidetime is called.
	 */
	private int ishidetime;
	private String xiaofei;
	private String isfav;

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setShowpic(String showpic) {
		this.showpic = showpic;
	}

	public String getShowpic2() {
		return showpic2;
	}

	public void setShowpic2(String showpic2) {
		this.showpic2 = showpic2;
	}

	public String getShopintro() {
		return shopintro;
	}

	public void setShopintro(String shopintro) {
		this.shopintro = shopintro;
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		this.opentime = opentime;
	}

	public String getClosetime() {
		return closetime;
	}

	public void setClosetime(String closetime) {
		this.closetime = closetime;
	}

	public String getOpentime2() {
		return opentime2;
	}

	public void setOpentime2(String opentime2) {
		this.opentime2 = opentime2;
	}

	public String getClosetime2() {
		return closetime2;
	}

	public void setClosetime2(String closetime2) {
		this.closetime2 = closetime2;
	}

	public int getIshidetime() {
		return ishidetime;
	}

	public void setIshidetime(int ishidetime) {
		this.ishidetime = ishidetime;
	}

	public void setXiaofei(String xiaofei) {
		this.xiaofei = xiaofei;
	}

	public void setIsfav(String isfav) {
		this.isfav = isfav;
	}
}
