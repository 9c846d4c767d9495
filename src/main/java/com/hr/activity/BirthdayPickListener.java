/*
 * Writes the picked date into UserSetActivity's birthday text.
 */
package com.hr.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * The picked birthday as yyyy-MM-dd.
 */
class BirthdayPickListener implements DatePickerDialog.OnDateSetListener {
	final UserSetActivity activity;

	BirthdayPickListener(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months start at zero, hence the +1: January arrives as 0 and is written as
		// month 1.
		activity.birthdayText.setText(year + "-" + UserSetActivity.twoDigits(month + 1) + "-"
				+ UserSetActivity.twoDigits(day));
	}
}
