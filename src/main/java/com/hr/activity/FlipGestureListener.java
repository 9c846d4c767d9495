/*
 * Turns a horizontal fling on the deal's pictures into a page change of the flipper and restarts
 * its automatic flipping.
 */
package com.hr.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zby.zhengzhou.R;

// 手势翻页: a fling shows the previous or next picture and restarts the auto flip
class FlipGestureListener extends GestureDetector.SimpleOnGestureListener {
	final GroupBuyDetailActivity activity;

	FlipGestureListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A positive X velocity, a swipe to the right, goes back one picture; the animations are
		// set before the flip so that they apply to it.
		boolean back = velocityX > 0;
		activity.flipper.setInAnimation(activity, back ? R.anim.push_right_in : R.anim.push_left_in);
		activity.flipper.setOutAnimation(activity, back ? R.anim.push_right_out : R.anim.push_left_out);
		activity.flipTask.cancel();
		if (back) {
			activity.flipper.showPrevious();
			activity.previousPage();
		} else {
			activity.flipper.showNext();
			activity.nextPage();
		}
		// The old task is cancelled and a new one scheduled, so the next automatic flip comes 3000
		// ms after the fling and then every 3000 ms.
		activity.flipTask = activity.new AutoFlipTask();
		activity.timer.schedule(activity.flipTask, 3000, 3000);
		return true;
	}
}
