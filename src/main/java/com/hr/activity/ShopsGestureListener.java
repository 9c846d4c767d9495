/*
 * Turns gestures on the shop screen's slider into actions. A single tap opens the current slide:
 * type 2 slides open their URL, and others are dispatched by version to the activity's openVersion
 * handlers. A fling moves the ViewFlipper one page in the fling's direction and restarts the
 * auto-slide timer, so the automatic advance waits a full interval after a manual swipe. All the
 * state it reads or replaces, such as sliderData, currentIndex, slideTask and timer, belongs to
 * ShopsActivity.
 */
package com.hr.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.hr.entity.AuthShopDynamicimage;
import com.zby.zhengzhou.R;

// 手势操作监听器
class ShopsGestureListener implements GestureDetector.OnGestureListener {
	final ShopsActivity activity;

	ShopsGestureListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onDown(MotionEvent e) {
		// TouchResultListener passes the detector's result through, so the down event is reported
		// to it as not handled.
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (this.activity.sliderData == null)
			return false;
		// Each guard returns before indexing, so a missing or empty image list, or a null slot,
		// ends the tap with no action.
		if (this.activity.sliderData.images == null
				|| this.activity.sliderData.images.size() <= 0)
			return false;
		if (this.activity.sliderData.images.get(this.activity.currentIndex) == null)
			return false;

		if (this.activity.sliderData.images.get(this.activity.currentIndex)
				.getType() == 2) {
			activity.openUrl(this.activity.sliderData.images.get(this.activity.currentIndex)
					.getUrl());
		} else {
			// Slides that are not URLs need loaded shop data; without it the tap is ignored.
			if (this.activity.shopEntity == null)
				return false;
			AuthShopDynamicimage item = this.activity.sliderData.images
					.get(this.activity.currentIndex);
			short version = item.getVersion();
			short versiontype = item.getVersiontype();
			// Versions other than 0, 1 and 2 fall to default and do nothing.
			switch (version) {
			case 2:
				activity.openVersion2(versiontype, item);
				break;
			case 0:
				activity.openVersion0(versiontype, item);
				break;
			case 1:
				activity.openVersion1(versiontype, item);
				break;
			default:
				break;
			}
		}
		// Every tap returns false, whatever action it took.
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A positive velocityX shows the previous page with the right-push animations; zero or a
		// negative value shows the next page.
		if (velocityX > 0) {
			this.activity.viewFlipper.setInAnimation(this.activity
					.getApplicationContext(), R.anim.push_right_in);
			this.activity.viewFlipper.setOutAnimation(this.activity
					.getApplicationContext(), R.anim.push_right_out);
			// The old task is cancelled and a new AutoSlideTask is scheduled with a 3000 ms delay
			// and period, because a cancelled TimerTask cannot be scheduled again.
			this.activity.slideTask.cancel();
			this.activity.viewFlipper.showPrevious();
			this.activity.slideTask = this.activity.new AutoSlideTask();
			this.activity.timer.schedule(this.activity.slideTask, 3000, 3000);
			this.activity.onPreviousPage();
		} else {
			this.activity.viewFlipper.setInAnimation(this.activity
					.getApplicationContext(), R.anim.push_left_in);
			this.activity.viewFlipper.setOutAnimation(this.activity
					.getApplicationContext(), R.anim.push_left_out);
			this.activity.slideTask.cancel();
			this.activity.viewFlipper.showNext();
			this.activity.slideTask = this.activity.new AutoSlideTask();
			this.activity.timer.schedule(this.activity.slideTask, 3000, 3000);
			this.activity.onNextPage();
		}
		return false;
	}
}
