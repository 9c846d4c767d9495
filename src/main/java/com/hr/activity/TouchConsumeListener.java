/*
 * Passes each touch to the activity's gesture detector and always returns true, so the view keeps
 * receiving the rest of the gesture.
 */
package com.hr.activity;

import android.view.MotionEvent;
import android.view.View;

// Touch监听器，只消费触摸事件
class TouchConsumeListener implements View.OnTouchListener {
	final ShopsActivity activity;

	TouchConsumeListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		this.activity.gestureDetector.onTouchEvent(event);// 移交手势监听器处理
		return true;// 消费本次触摸事件
	}
}
