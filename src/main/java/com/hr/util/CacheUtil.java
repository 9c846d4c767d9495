package com.hr.util;

import android.content.Context;

/**
 * 清除缓存: the app's cache dirs and its stored web data
 */
public class CacheUtil {

	public static void clearCache(Context context) {
		CommonUtil.deleteFile(context.getCacheDir());
		// getExternalCacheDir is null when shared storage is unavailable.
		if (context.getExternalCacheDir() != null)
			CommonUtil.deleteFile(context.getExternalCacheDir());
	}

	public static void clearStoredData(Context context) {
		// deleteDatabase returns false when the file is absent; the result is ignored.
		context.deleteDatabase("webview.db");
		context.deleteDatabase("webviewCache.db");
	}
}
