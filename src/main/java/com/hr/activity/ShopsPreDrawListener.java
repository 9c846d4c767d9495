/*
 * Captures the title bar's measured height once, on the first pre-draw pass, and passes it to
 * ShopsActivity.setTitleBarHeight.
 */
package com.hr.activity;

import android.util.Log;
import android.view.ViewTreeObserver;

class ShopsPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

	final ShopsActivity activity;

	ShopsPreDrawListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		if (!activity.heightMeasured) {
			int height = activity.titleBar.getMeasuredHeight();
			Log.i(activity.tag, "***￥除标题栏高度" + height + "****");
			activity.setTitleBarHeight(height);
			// Once the flag is set, later passes skip the measurement; returning true lets every
			// draw go ahead.
			activity.heightMeasured = true;
		}
		return true;
	}

}
