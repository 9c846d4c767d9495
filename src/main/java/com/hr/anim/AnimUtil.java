package com.hr.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

/**
 * 动画工具
 */
public class AnimUtil {

	// Slides a view out to the left
	public static Animation createTranslateAnimation(int duration) {
		// Moves by its own width, from 0 to -1, so the view ends fully off to the left. Without
		// fillAfter it snaps back when the animation ends.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(duration);
		return animation;
	}

	// 展开: shows the content and turns the icon
	public static void expand(View container, View content, ImageView icon, int duration) {
		content.setVisibility(View.VISIBLE);
		// Makes the container measure again for the content that is now shown.
		container.requestLayout();
		rotate(icon, 0f, 180f, duration);
	}

	// 收起: hides the content and turns the icon back
	public static void collapse(View container, View content, ImageView icon, int duration) {
		content.setVisibility(View.GONE);
		// Makes the container measure again now that the content takes no space.
		container.requestLayout();
		rotate(icon, 180f, 0f, duration);
	}

	private static void rotate(ImageView icon, float from, float to, int duration) {
		// Turns about the icon's centre (0.5, 0.5 of its own size). The icon is drawn back at its
		// start angle when the animation ends.
		Animation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(duration);
		icon.startAnimation(animation);
	}
}
