package com.hr.util;

import android.util.Log;

/**
 * 日志工具; log and debug are the debug level under other names.
 */
public class LogUtil {

	public static void d(String tag, String msg) {
		// Prefixing "" turns a null msg into "null", since Log rejects a null message.
		Log.d(tag, "" + msg);
	}

	public static void i(String tag, String msg) {
		Log.i(tag, "" + msg);
	}

	public static void log(String tag, String msg) {
		d(tag, msg);
	}

	public static void debug(String tag, String msg) {
		d(tag, msg);
	}
}
