/*
 * Closes the dialog in ShopPayActivity's dialog field when the bound view is clicked.
 */
package com.hr.activity;

import android.view.View;

class ShopPayDismissClickListener implements android.view.View.OnClickListener {

	final ShopPayActivity activity;

	ShopPayDismissClickListener(ShopPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}

}
