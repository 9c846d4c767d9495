/*
 * When run on the UI handler, calls the activity's refreshPushRegister through the owning
 * PushRegisterCallback.
 */
package com.hr.activity;

// 用于刷新注册推送的Runnable
class RegisterRefreshRunnable implements Runnable {
	final PushRegisterCallback owner;

	RegisterRefreshRunnable(PushRegisterCallback owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		this.owner.activity.refreshPushRegister();
	}
}
