/*
 * Drives the APK download started from the confirmation dialog. It shows a notification at the
 * start, sends progress to the activity's handler, installs the file when it is done, and clears
 * the download flags when it completes or fails. Its private downloading flag and the activity's
 * isDownloading flag are both reset in those two cases.
 */
package com.hr.activity;

import android.annotation.SuppressLint;
import android.os.Message;

import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

// APK下载使用的回调
class ShopsApkDownloadCallback extends AjaxCallBack {
	final ShopsActivity activity;

	// 正在下载
	private boolean downloading;

	ShopsApkDownloadCallback(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSuccess(Object t) {
		installDownloadedFile((File) t);
	}

	@Override
	public void onStart() {
		super.onStart();
		LogUtil.log(this.activity.logTag, "开始下载");
		// 显示下载提示
		if (!this.downloading) {
			this.activity.showDownloadNotification(this.activity.context);
		} else
			CommonUtil.showToast(this.activity.context, "已经在下载中了");
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
		int progress = 0;
		// A total of zero, or a finished download, reports 100; otherwise, for example, 3 of 4 MB
		// gives 75.
		if (current == count || count == 0)
			progress = 100;
		else
			progress = (int) ((float) current / count * 100);
		LogUtil.log(this.activity.logTag, "进度:" + progress + "%");
		this.downloading = true;
		// Each progress step sends a new Message with what 1000 and the integer percentage in obj.
		Message msg = new Message();
		msg.obj = progress;
		msg.what = 1000;
		this.activity.handler.sendMessage(msg);// 通知handler更新进度
	}

	public void installDownloadedFile(File file) {
		super.onSuccess(file);
		LogUtil.log(this.activity.logTag, "下载完成");
		this.downloading = false;
		this.activity.isDownloading = false;
		// The install path is computed again from apkUrl rather than taken from the downloaded
		// file argument.
		File f = new File(this.activity.getApkPath(this.activity.apkUrl));
		if (f.exists())
			this.activity.installApk(this.activity.getApkPath(this.activity.apkUrl));// 自动安装
		else {
			LogUtil.log(this.activity.logTag, "安装文件不存在");
		}
		// The notification is cancelled with MoreActivity's id, whether the install started or was
		// skipped.
		this.activity.notificationManager
				.cancel(MoreActivity.NOTIFICATION_ID);
	}

	@Override
	public void onFailure(Throwable throwable, int errorNo, String strMsg) {
		super.onFailure(throwable, errorNo, strMsg);
		LogUtil.log(this.activity.logTag, "下载失败");
		CommonUtil.showToast(this.activity.context, "下载失败！");
		this.downloading = false;
		this.activity.isDownloading = false;
	}
}
