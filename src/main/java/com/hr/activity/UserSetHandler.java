/*
 * Runs on the UserSetActivity side for both the save and the profile request. Every message closes
 * the progress dialog, then its code picks a toast or an update. A successful save starts a new
 * profile load, whose result returns here as 3 or 4.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 no network, 1 save failed, 2 saved (the profile is loaded again),
 * 3 profile loaded, 4 profile failed.
 */
class UserSetHandler extends Handler {
	final UserSetActivity activity;

	UserSetHandler(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		// Dismissed for every code, unknown ones included, so each request ends the dialog.
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			CommonUtil.showToast(activity, "更新失败!");
			break;
		case 2:
			CommonUtil.showToast(activity, "更新成功");
			// The profile is fetched again after a save; UserInfoCallback answers with code 3 or
			// 4.
			activity.loadUserInfo();
			break;
		case 3:
			// Code 3 relies on UserInfoCallback having set userInfo just before sending it.
			activity.birthdayText.setText(activity.userInfo.birthday);
			activity.loadAvatar(activity.userInfo.showpic);
			break;
		case 4:
			CommonUtil.showToast(activity, "获取失败!");
			break;
		}
	}
}
