package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

/**
 * The version check: 2 checked (current, or the update dialog), 1 failure, 0 network; 1000 the
 * APK download's progress (msg.obj 0-100) in its notification.
 */
class VersionHandler extends Handler {
	final MoreActivity activity;

	VersionHandler(MoreActivity activity) {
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
			activity.checkUpdate();
			break;
		case 1000:
			int percent = (Integer) msg.obj;
			if (percent == 100)
				activity.notificationView.setTextViewText(R.id.notificationTitle,
						activity.getString(R.string.app_name) + activity.getString(R.string.is_downing_complet));
			activity.notificationView.setTextViewText(R.id.notificationPercent, percent + "%");
			activity.notificationView.setProgressBar(R.id.notificationProgress, 100, percent, false);
			activity.notificationManager.notify(MoreActivity.NOTIFICATION_ID, activity.notification);
			break;
		}
	}
}
