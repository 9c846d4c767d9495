/*
 * Ends a nickname change on ModificationUsernameAcitivity: it closes the progress dialog, then
 * shows a toast for the code and closes the screen on success.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;

import com.hr.util.CommonUtil;

/**
 * Message codes: 0 no network, 1 refused (the server's text in obj), 2 changed.
 */
class ModifyUsernameHandler extends Handler {
	final ModificationUsernameAcitivity activity;

	ModifyUsernameHandler(ModificationUsernameAcitivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		// The dialog is closed before the switch, so it closes for every code, even ones the
		// switch ignores.
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case 0:
			CommonUtil.showToast(activity, "请检查您的网络!");
			break;
		case 1:
			CommonUtil.showToast(activity, msg.obj == null ? "修改失败!" : (String) msg.obj);
			break;
		case 2:
			CommonUtil.showToast(activity, "修改成功");
			activity.finish();
			break;
		}
	}
}
