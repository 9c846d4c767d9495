package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * The version check: 2 checked (current, or the update dialog), 1 failure; 1000 the
 * APK download's progress (msg.obj 0-100) in its notification.
 */
class VersionHandler extends Handler {
	final MoreActivity activity;

	VersionHandler(MoreActivity activity) {
		this.activity = activity;
	}

	/**
	 * Handling messages in dispatchMessage, not handleMessage, means a Message's own callback
	 * never runs. Any what other than 1, 2 or 1000 is ignored.
	 */
	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 1:
			CommonUtil.showToast(activity, "获取失败!");
			break;
		case 2:
			activity.checkUpdate();
			break;
		case 1000:
			// msg.obj must be an Integer, or this cast throws.
			CommonUtil.showDownloadProgress(activity, activity.notification, MoreActivity.NOTIFICATION_ID, (Integer) msg.obj);
			break;
		}
	}
}
