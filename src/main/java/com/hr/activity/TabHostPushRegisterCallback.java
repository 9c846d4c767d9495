package com.hr.activity;

import com.umeng.message.IUmengRegisterCallback;

// 注册推送回调: once registered, the root uploads the device token on the main thread
class TabHostPushRegisterCallback implements IUmengRegisterCallback {
	final TabHostActivity activity;

	TabHostPushRegisterCallback(TabHostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRegistered(String deviceToken) {
		// The token is not passed on. registerPush runs on the handler's thread, whichever thread
		// this callback comes on.
		activity.handler.post(new Runnable() {
			@Override
			public void run() {
				activity.registerPush();
			}
		});
	}
}
