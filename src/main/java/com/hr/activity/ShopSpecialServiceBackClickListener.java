/*
 * Acts as a back button: a click finishes ShopSpecialServiceActivity and returns to the screen
 * below it.
 */
package com.hr.activity;

import android.view.View;

class ShopSpecialServiceBackClickListener implements android.view.View.OnClickListener {

	final ShopSpecialServiceActivity activity;

	ShopSpecialServiceBackClickListener(ShopSpecialServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
