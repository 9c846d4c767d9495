/*
 * Positive action of the download confirmation dialog: starts the APK download unless one is
 * already running or the URL is blank, and shows a toast in those cases.
 */
package com.hr.activity;

import android.content.DialogInterface;

import com.hr.util.CommonUtil;

import org.apache.commons.lang3.StringUtils;

// 下载确认框监听器
class DownloadConfirmClickListener implements DialogInterface.OnClickListener {
	final ShopsActivity activity;

	DownloadConfirmClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// isDownloading blocks a second download; ShopsApkDownloadCallback clears it when a
		// download completes or fails.
		if (!this.activity.isDownloading) {
			if (!StringUtils.isBlank(this.activity.apkUrl)) {
				this.activity.downloadApk(this.activity.apkUrl);
			} else {
				CommonUtil.showToast(this.activity.context, "下载出现错误");
			}
		} else {
			CommonUtil.showToast(this.activity.context, "正在下载...");
		}
	}
}
