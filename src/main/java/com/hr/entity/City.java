package com.hr.entity;

// 城市: a row of the city list, kept in FinalDb; letter is the first letter of its pinyin.
public class City {
	private int cityid;
	private int provinceid;
	private String cityname;
	private String letter;

	public int getCityid() {
		return cityid;
	}

	public int getProvinceid() {
		return provinceid;
	}

	public String getCityName() {
		return cityname;
	}

	/**
	 * The fields have no setters or constructor and are filled by reflection.
	 */
	public String getLetter() {
		return letter;
	}
}
