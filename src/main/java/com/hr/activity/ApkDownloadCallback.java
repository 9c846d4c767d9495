/*
 * Tracks an APK download made through the afinal AjaxCallBack and reports it to the LogoActivity
 * that owns it. onStart shows a download notification, or a toast if a download is already
 * flagged. onLoading turns byte counts into a percent and posts it to the activity handler as
 * message 3000. On success, the file at the activity's APK path for updateUrl is installed and the
 * notification is cancelled.
 */
package com.hr.activity;

import android.annotation.SuppressLint;
import android.os.Message;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

import com.hr.util.CommonUtil;
import com.hr.util.LogUtil;

class ApkDownloadCallback extends AjaxCallBack {
    final LogoActivity activity;
    /**
     * Set by every onLoading call and cleared in handleDownloaded and onFailure; onStart reads it
     * so a second start shows a toast instead of another notification.
     */
    private boolean downloading;

    ApkDownloadCallback(LogoActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Object result) {
        // The result is cast to File, so this callback expects the download to deliver a File.
        handleDownloaded((File) result);
    }

    public void onStart() {
        super.onStart();
        LogUtil.d("LogoActivity", "\u5F00\u59CB\u4E0B\u8F7D");
        if (!downloading)
            activity.showDownloadNotification(activity.context);
        else
            CommonUtil.showToast(activity.context, "\u5DF2\u7ECF\u5728\u4E0B\u8F7D\u4E2D\u4E86");
    }

    @SuppressLint({"DefaultLocale"})
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        int progress;
        // Example: current 250 of count 1000 gives 25. A count of 0 maps to 100 rather than
        // dividing by zero, and a finished download also reports exactly 100.
        if (current == count || count == 0L)
            progress = 100;
        else
            progress = (int) (((float) current / count) * 100F);
        LogUtil.d("LogoActivity", "\u8FDB\u5EA6:" + progress + "%");
        downloading = true;
        Message message = new Message();
        // The percent is boxed into obj as an Integer; the handler must read it from there.
        message.obj = progress;
        message.what = 3000;
        activity.handler.sendMessage(message);
    }

    public void handleDownloaded(File file) {
        super.onSuccess(file);
        LogUtil.d("LogoActivity", "\u4E0B\u8F7D\u5B8C\u6210");
        downloading = false;
        // Existence is checked on the path rebuilt from updateUrl, not on the file passed in.
        if ((new File(activity.getApkPath(activity.updateUrl))).exists())
            activity.installApk(activity.getApkPath(activity.updateUrl));
        else
            LogUtil.d("LogoActivity", "\u5B89\u88C5\u6587\u4EF6\u4E0D\u5B58\u5728");
        // The notification is cancelled whether or not the install was started.
        activity.notificationManager.cancel(MoreActivity.NOTIFICATION_ID);
    }

    public void onFailure(Throwable throwable, int errorNo, String strMsg) {
        super.onFailure(throwable, errorNo, strMsg);
        LogUtil.d("LogoActivity", "\u4E0B\u8F7D\u5931\u8D25");
        CommonUtil.showToast(activity.context, "\u4E0B\u8F7D\u5931\u8D25\uFF01");
        downloading = false;
    }
}
