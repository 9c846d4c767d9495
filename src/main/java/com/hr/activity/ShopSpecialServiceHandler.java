/*
 * Receives the codes posted by ShopSpecialServiceCallback and updates ShopSpecialServiceActivity.
 * Codes 2 and 3 refresh the adapter, and codes 0, 1 and 4 show a toast.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

class ShopSpecialServiceHandler extends Handler {

	final ShopSpecialServiceActivity activity;

	ShopSpecialServiceHandler(ShopSpecialServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		// Loading stops for every message, including a what that no case below handles.
		activity.stopLoading();
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity.context, "请检查您的网络!");
			break;
		case 1:
			CommonUtil.showToast(activity.context, "获取失败!");
			break;
		case 2:
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
			if (activity.services.size() <= 0) {
				CommonUtil.showToast(activity.context, "暂无数据哦！");
			}
			// Only a first-page result (code 2) calls the activity's loadData; appended pages
			// (code 3) do not.
			activity.loadData();
			break;
		case 3:
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
			break;
		case 4:
			CommonUtil.showToast(activity.context, "获取失败!");
			break;
		}
	}

}
