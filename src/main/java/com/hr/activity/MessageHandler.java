/*
 * Applies the results of favourite add and remove requests to GroupBuyDetailActivity, keeping the
 * star icon and the detail's stored favourite flag in step.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

/**
 * The group buy's favourite: 123/125 added/removed (the icon and the state follow), 124/126 failed,
 * 0 no network.
 */
class MessageHandler extends Handler {
	final GroupBuyDetailActivity activity;

	MessageHandler(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 123:
		case 125:
			// Codes 123 and 125 share one branch: 123 means added, and the toast, the icon and the
			// flag (1 added, 0 removed) are all chosen from this one boolean.
			boolean added = msg.what == 123;
			CommonUtil.showToast(activity, added ? "收藏成功" : "取消收藏成功");
			activity.favoriteView.setImageResource(added ? R.drawable.xing : R.drawable.top_xing);
			// The flag is changed only once the detail has loaded; before that, only the toast and
			// the icon change.
			if (activity.detail != null)
				activity.detail.data.setIsFav(added ? 1 : 0);
			break;
		case 124:
			CommonUtil.showToast(activity, "收藏失败");
			break;
		case 126:
			CommonUtil.showToast(activity, "取消收藏失败");
			break;
		}
	}
}
