/*
 * Unlike TouchConsumeListener, this can return false, which lets the view's own touch handling run
 * for that event.
 */
package com.hr.activity;

import android.view.MotionEvent;
import android.view.View;

// 将触摸事件交给手势检测器处理，并返回其处理结果
class TouchResultListener implements View.OnTouchListener {
	final ShopsActivity activity;

	TouchResultListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return this.activity.gestureDetector.onTouchEvent(event);
	}
}
