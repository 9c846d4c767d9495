package com.hr.bean;

import com.google.gson.annotations.SerializedName;
import com.hr.entity.AuthShopDynamicimage;

import java.util.List;

// 轮播数据: read from the whole shop object, whose slides are under "sliderdata"
public class SliderData {
	/**
	 * Gson maps the JSON key "sliderdata" onto this field.
	 */
	@SerializedName("sliderdata")
	public List<AuthShopDynamicimage> images;
}
