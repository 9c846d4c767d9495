/*
 * Stores the profile gender whenever the radio group changes: the female button gives 1, and any
 * other checked id gives 0.
 */
package com.hr.activity;

import android.widget.RadioGroup;

import com.zby.zhengzhou.R;

/**
 * The gender of the profile: 0 male, 1 female.
 */
class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
	final UserSetActivity activity;

	GenderCheckListener(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.gender = checkedId == R.id.mRbFemale ? 1 : 0;
	}
}
