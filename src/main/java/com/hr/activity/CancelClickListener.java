/*
 * Dismisses the dialog whose button was tapped, whatever button index arrives.
 */
package com.hr.activity;

import android.content.DialogInterface;

/**
 * Closes the avatar source dialog.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
	final UserSetActivity activity;

	CancelClickListener(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
