/*
 * Turns the codes sent by the map's shop request into feedback: a toast for 0 or 1, and for 2 a
 * call to the activity's loadData once MapShopsResponseHandler has filled activity.shops.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * The map's shops: 2 loaded (marked), 1 failure, 0 no network.
 */
class MapShopsHandler extends Handler {
	final MapActivity activity;

	MapShopsHandler(MapActivity activity) {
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
			break;
		}
	}
}
