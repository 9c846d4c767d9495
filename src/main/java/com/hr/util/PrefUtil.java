/*
 * Wraps one private preferences file named config. Every call fetches it again through the
 * application context, so that context must exist before first use. commit stores each write
 * synchronously before returning.
 */
package com.hr.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hr.DHotelApplication;

/**
 * 配置存储: the app's SharedPreferences, reached through the application context.
 */
public class PrefUtil {

	private static SharedPreferences prefs() {
		return DHotelApplication.getAppContext().getSharedPreferences("config",
				Context.MODE_PRIVATE);
	}

	public static void put(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	public static void put(String key, int value) {
		prefs().edit().putInt(key, value).commit();
	}

	/**
	 * save is another name for put(String, String), and get below is another name for getString.
	 */
	public static void save(String key, String value) {
		put(key, value);
	}

	public static String getString(String key, String def) {
		return prefs().getString(key, def);
	}

	public static String get(String key, String def) {
		return getString(key, def);
	}

	public static int getInt(String key, int def) {
		return prefs().getInt(key, def);
	}

	public static void remove(String key) {
		prefs().edit().remove(key).commit();
	}

	// 已登录: a user id other than "0" is stored
	public static boolean isLogin() {
		String userId = getUserId();
		// Example: "" and "0" both count as logged out, while "12" counts as logged in.
		return userId.length() > 0 && !"0".equals(userId);
	}

	public static String getUserId() {
		return getString("userid", "");
	}

	public static String getToken() {
		return getString("token", "");
	}
}
