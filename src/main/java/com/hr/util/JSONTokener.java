package com.hr.util;

import com.google.gson.Gson;

/**
 * Maps a JSON text onto a class by field names; null when the text does not parse.
 */
public class JSONTokener {

	public static <T> T fromJson(String json, Class<T> cls) {
		try {
			return new Gson().fromJson(json, cls);
		} catch (RuntimeException e) {
			LogUtil.log("JSONTokener", "解析失败 " + e);
			return null;
		}
	}
}
