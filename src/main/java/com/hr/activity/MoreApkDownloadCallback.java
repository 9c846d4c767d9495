/*
 * Drives the update download for MoreActivity. The start shows a notification, and progress goes
 * to versionHandler as message 1000 with the percent boxed in obj. Success or failure clears the
 * downloading flag and cancels the notification, and success then installs the downloaded file.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

// 新版本下载: the notification shows the progress; the finished APK is installed
class MoreApkDownloadCallback extends AjaxCallBack<File> {
	final MoreActivity activity;

	MoreApkDownloadCallback(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showDownloadNotification(activity.activityContext);
	}

	@Override
	public void onLoading(long count, long current) {
		// The percent is a whole number, for example 2,500 of 10,000 bytes gives 25; a total of
		// zero or less gives 0 instead of dividing by zero.
		int percent = count > 0 ? (int) (current * 100 / count) : 0;
		Message msg = activity.versionHandler.obtainMessage(1000, percent);
		activity.versionHandler.sendMessage(msg);
	}

	@Override
	public void onSuccess(File file) {
		LogUtil.log("MoreActivity", "下载完成");
		activity.isDownloading = false;
		activity.notificationManager.cancel(MoreActivity.NOTIFICATION_ID);
		activity.installApk(file.getPath());
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.isDownloading = false;
		activity.notificationManager.cancel(MoreActivity.NOTIFICATION_ID);
		CommonUtil.showToast(activity.activityContext, "下载失败！");
	}
}
