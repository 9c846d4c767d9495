/*
 * Flips the activity's isExpanded flag and animates the detail section open or closed over 500 ms,
 * changing the toggle icon to match.
 */
package com.hr.activity;

import android.view.View;

import com.hr.anim.AnimUtil;
import com.zby.zhengzhou.R;

// 动画监听器
class ToggleAnimationClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	ToggleAnimationClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// The flag is flipped before the branch, so the branch follows the new state: a click
		// while collapsed expands the section.
		this.activity.isExpanded = !this.activity.isExpanded;
		if (this.activity.isExpanded) {
			// 显示详情,收fold图标
			AnimUtil
					.expand(this.activity.toggleContainer,
							this.activity.toggleContent,
							this.activity.toggleIcon, 500);
			this.activity.toggleIcon.setImageResource(R.drawable.xiaoma);
		} else {// 收起详情，展fold图标
			AnimUtil
					.collapse(this.activity.toggleContainer,
							this.activity.toggleContent,
							this.activity.toggleIcon, 500);
			this.activity.toggleIcon.setImageResource(R.drawable.dan);
		}
	}
}
