/*
 * When push registration succeeds, posts a RegisterRefreshRunnable to the activity's UI handler,
 * so the refresh runs on that handler's thread.
 */
package com.hr.activity;

import com.umeng.message.IUmengRegisterCallback;

// 注册推送回调
class PushRegisterCallback implements IUmengRegisterCallback {
	final ShopsActivity activity;

	PushRegisterCallback(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRegistered(String deviceToken) {
		this.activity.uiHandler.post(new RegisterRefreshRunnable(this));
	}
}
