/*
 * Turns a horizontal fling on the home banners into a banner change and restarts the banners'
 * automatic sliding.
 */
package com.hr.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zby.zhengzhou.R;

// 广告手势: a fling shows the previous or next banner and restarts the auto-advance
class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final MainActivity activity;

	GestureListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A positive X velocity, a swipe to the right, shows the previous banner; the animations
		// are set first so that they apply to this change.
		boolean back = velocityX > 0;
		activity.bannerFlipper.setInAnimation(activity, back ? R.anim.push_right_in : R.anim.push_left_in);
		activity.bannerFlipper.setOutAnimation(activity, back ? R.anim.push_right_out : R.anim.push_left_out);
		activity.slideTask.cancel();
		if (back) {
			activity.bannerFlipper.showPrevious();
			activity.showPrevBanner();
		} else {
			activity.bannerFlipper.showNext();
			activity.showNextBanner();
		}
		// The cancelled slide task is replaced by a new one, which puts the next automatic slide
		// 3000 ms after the fling and then every 3000 ms.
		activity.slideTask = activity.new SlideTask();
		activity.timer.schedule(activity.slideTask, 3000, 3000);
		return true;
	}
}
