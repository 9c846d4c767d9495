package com.hr.activity;

import android.view.MotionEvent;
import android.view.View;

// 图片翻页: the pictures' touches go to the gesture detector
class FlipTouchListener implements View.OnTouchListener {
	final GroupBuyDetailActivity activity;

	FlipTouchListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	/**
	 * The detector must see every event of the gesture, the down included, to recognise a fling.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// a fling is used up here; other touches go on to the picture's click
		return activity.gestureDetector.onTouchEvent(event);
	}
}
