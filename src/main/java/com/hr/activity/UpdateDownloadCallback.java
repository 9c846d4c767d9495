package com.hr.activity;

import android.annotation.SuppressLint;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

import com.hr.util.LogUtil;

class UpdateDownloadCallback extends AjaxCallBack {
    final LogoActivity activity;

    UpdateDownloadCallback(LogoActivity logoactivity) {
        activity = logoactivity;
    }

    public void onSuccess(Object obj) {
        handleDownloaded((File) obj);
    }

    public void onStart() {
        super.onStart();
        LogUtil.d("LogoActivity", "\u5F00\u59CB\u4E0B\u8F7D");
    }

    @SuppressLint({"DefaultLocale"})
    public void onLoading(long l, long l1) {
        super.onLoading(l, l1);
        int i;
        if (l1 == l || l == 0L)
            i = 100;
        else
            i = (int) (((float) l1 / (float) l) * 100F);
        LogUtil.d("LogoActivity", "\u8FDB\u5EA6:" + i + "%");
    }

    public void handleDownloaded(File file) {
        super.onSuccess(file);
        LogUtil.d("LogoActivity", "\u4E0B\u8F7D\u5B8C\u6210");
        activity.handleInitResult(0);
    }

    public void onFailure(Throwable throwable, int i, String s) {
        super.onFailure(throwable, i, s);
        LogUtil.d("LogoActivity", "\u4E0B\u8F7D\u5931\u8D25");
        activity.handleInitResult(1);
    }
}
