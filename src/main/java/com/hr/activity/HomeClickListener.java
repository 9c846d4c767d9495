/*
 * Closes the group buy detail screen when its back button is tapped.
 */
package com.hr.activity;

import android.view.View;

// 返回
class HomeClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	HomeClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
