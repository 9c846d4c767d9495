/*
 * Ends MyActivity's profile loading: it hides the loading view for every message, then shows a
 * toast for codes 0 and 1 or opens the profile for code 2.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 network, 1 load failure, 2 the profile loaded (it opens).
 */
class MyActivityHandler extends Handler {
	final MyActivity activity;

	MyActivityHandler(MyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		activity.loadingLayout.setVisibility(View.GONE);
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			CommonUtil.showToast(activity, "获取失败!");
			break;
		case 2:
			activity.loadData();
			break;
		}
	}
}
