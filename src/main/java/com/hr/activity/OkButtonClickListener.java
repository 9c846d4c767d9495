/*
 * Starts the update download from MoreActivity's apkUrl unless one is already running, and shows
 * an error toast when the URL is blank.
 */
package com.hr.activity;

import android.view.View;

import com.hr.util.CommonUtil;
import org.apache.commons.lang3.StringUtils;

// 立即更新: downloads the new APK
class OkButtonClickListener implements View.OnClickListener {
	final MoreActivity activity;

	OkButtonClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// MoreApkDownloadCallback clears this flag on success and on failure, so another tap can
		// start a new download after either outcome.
		if (activity.isDownloading) {
			CommonUtil.showToast(activity.activityContext, "正在下载...");
		} else if (!StringUtils.isBlank(activity.apkUrl)) {
			activity.downloadApk(activity.apkUrl);
		} else {
			CommonUtil.showToast(activity.activityContext, "下载出现错误");
		}
	}
}
