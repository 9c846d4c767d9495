/*
 * Turns the codes sent from AboatActivity's loading work into toasts. On code 2 it sets up the
 * activity's web view, loads its data and hides the loading layout; any other code is ignored.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 no network, 1 load failure, 2 loaded.
 */
class AboatHandler extends Handler {
	final AboatActivity activity;

	AboatHandler(AboatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			CommonUtil.showToast(activity, "获取失败!");
			break;
		case 2:
			activity.setupWebView();
			activity.loadData();
			activity.loadingLayout.setVisibility(View.GONE);
			break;
		}
	}
}
