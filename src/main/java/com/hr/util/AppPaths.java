/*
 * Builds folder paths under an app folder on external storage when the class loads, along with
 * label tables keyed by a state or type number written as a string.
 */
package com.hr.util;

import android.os.Environment;

import java.util.HashMap;

/**
 * 存储路径, and the names of the pay states and pay types
 */
public class AppPaths {

	/**
	 * Taken from the external storage directory once, at class load. Every path below extends it.
	 */
	public static final String ROOT = Environment.getExternalStorageDirectory() + "/zhengzhou";
	public static final String IMAGE_DIR = ROOT + "/image";
	public static final String DOWNLOAD_DIR = ROOT + "/download";
	public static final String DOWNLOAD_PATH = ROOT + "/apk";
	public static final String CACHE_PATH = ROOT + "/cache";

	// pay_state -> label, by pay_type (and pay_model or delivery)
	public static final HashMap<String, String> PAY_STATE_TYPE1_MODEL1 = names("待支付", "已支付", "已消费");
	public static final HashMap<String, String> PAY_STATE_TYPE1_MODEL2 = names("待支付", "已支付", "已送达");
	public static final HashMap<String, String> PAY_STATE_TYPE2 = names("待支付", "已支付", "已完成");
	public static final HashMap<String, String> PAY_STATE_TYPE3 = names("待支付", "已支付", "已使用");
	public static final HashMap<String, String> PAY_STATE_TYPE3_DELIVERY = names("待支付", "待发货", "已发货");
	// pay_type -> title
	public static final HashMap<String, String> PAY_TYPE_NAMES = names(null, "商家订单", "到店付款", "团购订单");

	/**
	 * Index i of labels becomes the key String of i, and null entries are skipped. So
	 * PAY_TYPE_NAMES has keys "1" to "3" and no "0", PAY_STATE_TYPE2.get("2") is "已完成", and an
	 * unknown state returns null.
	 */
	private static HashMap<String, String> names(String... labels) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < labels.length; i++) {
			if (labels[i] != null)
				map.put("" + i, labels[i]);
		}
		return map;
	}
}
