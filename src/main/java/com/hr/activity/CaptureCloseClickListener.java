/*
 * Closes the capture activity on click by calling finish on it.
 */
package com.hr.activity;

import android.view.View;

// 结束当前Activity监听器
class CaptureCloseClickListener implements View.OnClickListener {
	final CaptureActivity activity;

	CaptureCloseClickListener(CaptureActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
