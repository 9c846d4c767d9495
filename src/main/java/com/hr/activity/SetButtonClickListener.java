/*
 * Dismisses the update dialog it was built with; the click does not use the activity it holds.
 */
package com.hr.activity;

import android.app.AlertDialog;
import android.view.View;

// 以后再说: closes the update dialog
class SetButtonClickListener implements View.OnClickListener {
	final MoreActivity activity;
	final AlertDialog dialog;

	SetButtonClickListener(MoreActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
