/*
 * Click handler that slides the activity's animated view for 500 ms and attaches a listener that
 * opens the shop introduction once the slide ends.
 */
package com.hr.activity;

import android.view.View;
import android.view.animation.Animation;

import com.hr.anim.AnimUtil;

// 点击后播放动画，动画结束时进入商铺简介
class AnimatedClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	AnimatedClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Animation translateAnimation = AnimUtil.createTranslateAnimation(500);
		translateAnimation.setAnimationListener(
				new ShopInfoAnimationListener(this));
		this.activity.animatedView.startAnimation(translateAnimation);
	}
}
