/*
 * Logs the progress of a file download and, when the download fails, starts it again by calling
 * the activity's downloadFile with the same URL, target file and context. Success is passed to the
 * base callback and logged.
 */
package com.hr.activity;

import android.annotation.SuppressLint;

import com.hr.util.AppPaths;
import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

// 文件下载回调
class FileDownloadCallback extends AjaxCallBack {
	final ShopsActivity activity;
	final String url;
	final File file;

	FileDownloadCallback(ShopsActivity activity, String url, File file) {
		this.activity = activity;
		this.url = url;
		this.file = file;
	}
	@Override
	public void onSuccess(Object t) {
		handleDownloadedFile((File) t);
	}

	@Override
	public void onStart() {
		super.onStart();
		LogUtil.log(this.activity.logTag, "开始下载");
		LogUtil.log(this.activity.logTag, "下载地址：" + this.url);
		// The logged save path is built from the download directory and the URL's file name, not
		// from the file field.
		LogUtil.log(this.activity.logTag, "保存地址："
				+ AppPaths.DOWNLOAD_DIR + "/" + CommonUtil.getFileName(this.url));
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
		int progress = 0;
		// A total of 0 reports 100 and so avoids dividing by zero; otherwise, for example, 250 of
		// 1000 bytes gives 25.
		if (current == count || count == 0)
			progress = 100;
		else
			progress = (int) ((float) current / count * 100);
		LogUtil.log(this.activity.logTag, "进度:" + progress + "%");
	}

	public void handleDownloadedFile(File file) {
		super.onSuccess(file);
		LogUtil.log(this.activity.logTag, "下载完成");
	}

	@Override
	public void onFailure(Throwable throwable, int errorNo, String strMsg) {
		super.onFailure(throwable, errorNo, strMsg);
		LogUtil.log(this.activity.logTag, "下载失败" + strMsg);
		// Every failure starts a new attempt with the same arguments.
		this.activity.downloadFile(this.url, this.file, this.activity.context);
	}
}
