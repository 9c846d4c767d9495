/*
 * Click listener whose onClick returns at once, with no action or side effect.
 */
package com.hr.activity;

import android.view.View;

// 什么操作都不执行监听器
class NoopClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	NoopClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
	}
}
