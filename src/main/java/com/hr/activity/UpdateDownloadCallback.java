/*
 * Watches a download for LogoActivity and hands the outcome to handleInitResult: 0 on success and
 * 1 on failure. Progress is only logged, not sent to the UI.
 */
package com.hr.activity;

import android.annotation.SuppressLint;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

import com.hr.util.LogUtil;

class UpdateDownloadCallback extends AjaxCallBack {
    final LogoActivity activity;

    UpdateDownloadCallback(LogoActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Object result) {
        // The result is cast to File, so the download is expected to deliver one.
        handleDownloaded((File) result);
    }

    public void onStart() {
        super.onStart();
        LogUtil.d("LogoActivity", "\u5F00\u59CB\u4E0B\u8F7D");
    }

    @SuppressLint({"DefaultLocale"})
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        int progress;
        // Example: 300 of 1200 bytes gives 25. A count of 0 or a finished download reports 100.
        if (current == count || count == 0L)
            progress = 100;
        else
            progress = (int) (((float) current / count) * 100F);
        LogUtil.d("LogoActivity", "\u8FDB\u5EA6:" + progress + "%");
    }

    public void handleDownloaded(File file) {
        super.onSuccess(file);
        LogUtil.d("LogoActivity", "\u4E0B\u8F7D\u5B8C\u6210");
        // Reports success once the base onSuccess has run, whatever the file contains.
        activity.handleInitResult(0);
    }

    public void onFailure(Throwable throwable, int errorNo, String strMsg) {
        super.onFailure(throwable, errorNo, strMsg);
        LogUtil.d("LogoActivity", "\u4E0B\u8F7D\u5931\u8D25");
        activity.handleInitResult(1);
    }
}
