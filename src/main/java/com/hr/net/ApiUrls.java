/*
 * Builds every endpoint once, when the class loads, by joining a base taken from a system
 * property, or its default, with a fixed path. For example, if api.base is "X/", LOGIN becomes
 * "X/user/login", but a value without the trailing slash gives "Xuser/login".
 */
package com.hr.net;

/**
 * 接口地址: the app's paths hang off BASE_URL (setting api.base), the map web service's off the
 * setting map.api.base.
 */
public class ApiUrls {

	/**
	 * The property is read only during class initialization, so setting api.base later changes
	 * none of these constants.
	 */
	public static final String BASE_URL = System.getProperty("api.base", "http://api.cloud.example/");
	public static final String SITE_URL = System.getProperty("api.base", "http://cloud.example/");

	/**
	 * Each path below starts without a slash, so it relies on BASE_URL ending in one.
	 */
	public static final String ABOUT_URL = BASE_URL + "agent/about";
	public static final String CITY_LIST = BASE_URL + "city/list";
	public static final String LOGIN = BASE_URL + "user/login";
	public static final String SHOP_NEWS = BASE_URL + "shop/news";
	public static final String COMMENT_LIST = BASE_URL + "comment/list";
	public static final String SHOP_COUPONS = BASE_URL + "shop/coupons";
	public static final String SPECIAL_SERVICES = BASE_URL + "shop/services";
	public static final String SHOP_PAY = BASE_URL + "shop/pay";
	public static final String CHECK_USERNAME = BASE_URL + "user/checkusername";
	public static final String SEND_VERIFY_CODE = BASE_URL + "user/sendcode";
	public static final String REGISTER = BASE_URL + "user/register";
	public static final String SUBMIT_GROUP_ORDER = BASE_URL + "order/groupbuy/submit";
	public static final String SHOP_PRODUCTS = BASE_URL + "shop/products";
	public static final String SUBMIT_SHOP_ORDER = BASE_URL + "order/shop/submit";
	public static final String WXPAY_ORDER = BASE_URL + "order/wxpay";
	public static final String FAVORITE_GROUP_BUYS = BASE_URL + "user/favorite/groupbuys";
	public static final String FAVORITE_SHOPS = BASE_URL + "user/favorite/shops";
	public static final String FAVORITE_PRODUCTS = BASE_URL + "user/favorite/products";
	public static final String MY_FAVORITES = BASE_URL + "user/favorites";
	public static final String MY_COUPONS = BASE_URL + "user/coupons";
	public static final String MY_GROUP_BUY = BASE_URL + "user/vouchers";
	public static final String PAY_DETAILS = BASE_URL + "order/details";
	public static final String MY_PAY = BASE_URL + "user/orders";
	public static final String GET_USER_INFO = BASE_URL + "user/info";
	public static final String UPDATE_USER_INFO = BASE_URL + "user/update";
	public static final String MODIFY_PASSWORD = BASE_URL + "user/password";
	public static final String MODIFY_USERNAME = BASE_URL + "user/username";
	public static final String BIND_PHONE = BASE_URL + "user/bindphone";
	public static final String SHOP_DATA = BASE_URL + "shop/data";
	public static final String SHOP_LIST = BASE_URL + "shop/list";
	public static final String ADD_FAVORITE = BASE_URL + "favorite/add";
	public static final String REMOVE_FAVORITE = BASE_URL + "favorite/remove";
	public static final String GROUPBUY_LIST = BASE_URL + "groupbuy/list";
	public static final String GROUPBUY_DETAIL = BASE_URL + "groupbuy/detail";
	public static final String CHECK_VERSION = BASE_URL + "app/version";
	public static final String UPLOAD_DEVICE_TOKEN = BASE_URL + "push/token";
	public static final String SHOPS_BY_CATEGORY = BASE_URL + "shop/types";
	public static final String HOME_DATA = BASE_URL + "index/data";
	public static final String CITY_INFO = BASE_URL + "city/info";
	public static final String AREA_LIST = BASE_URL + "city/areas";
	public static final String APP_INIT = BASE_URL + "app/init";
	/**
	 * The map base is joined with a path that begins with a slash, so a map.api.base ending in "/"
	 * would give "//geoconv/v1/".
	 */
	public static final String GEOCONV_URL = System.getProperty("map.api.base", "http://api.map.baidu.com")
			+ "/geoconv/v1/";
}
