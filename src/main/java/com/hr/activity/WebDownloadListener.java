/*
 * Hands any download started in the web page to another app with an ACTION_VIEW intent for its
 * URL. The user agent, disposition, type and length are not used.
 */
package com.hr.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// 网页中的下载交给系统处理
class WebDownloadListener implements DownloadListener {
	final WebActivity activity;

	WebDownloadListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
