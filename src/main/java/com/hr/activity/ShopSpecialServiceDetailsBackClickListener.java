/*
 * Finishes ShopSpecialServiceDetailsActivity on click, so the bound view works as a back button to
 * the screen beneath it.
 */
package com.hr.activity;

import android.view.View;

class ShopSpecialServiceDetailsBackClickListener implements android.view.View.OnClickListener {

	final ShopSpecialServiceDetailsActivity activity;

	ShopSpecialServiceDetailsBackClickListener(ShopSpecialServiceDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
