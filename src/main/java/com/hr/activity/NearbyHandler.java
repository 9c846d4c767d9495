/*
 * Turns NearbyActivity's codes into feedback: a toast for 0 or 1, and for 2 a refresh of the list
 * plus a notice when no shops came back.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 network, 1 load failure, 2 loaded (an empty list says so).
 */
class NearbyHandler extends Handler {
	final NearbyActivity activity;

	NearbyHandler(NearbyActivity activity) {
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
			activity.loadData();
			// The emptiness check runs after loadData, so an empty result still hides the loading
			// view before the toast.
			if (activity.shops.isEmpty())
				CommonUtil.showToast(activity, "暂无商家");
			break;
		}
	}
}
