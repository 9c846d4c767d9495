package com.hr.activity;

import android.view.MotionEvent;
import android.view.View;

// 图片翻页: the flipper's touches go to the gesture detector
class FlipTouchListener implements View.OnTouchListener {
	final GroupBuyDetailActivity activity;

	FlipTouchListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.gestureDetector.onTouchEvent(event);
		return true;
	}
}
