/*
 * Click listener whose onClick does nothing with the event.
 */
package com.hr.activity;

import android.view.View;

// 闲置监听器
class IdleClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	IdleClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
	}
}
