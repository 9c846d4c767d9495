/*
 * Closes the activity's shared dialog on click; the dialog must already exist.
 */
package com.hr.activity;

import android.view.View;

// 关闭对话框监听器
class DismissDialogClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	DismissDialogClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
