/*
 * Sends the user from ShopPayActivity to LoginActivity, with the intent's "type" extra set to
 * "SHOPCARD".
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.DHotelApplication;
import com.hr.util.AppManager;

class ShopPayLoginClickListener implements android.view.View.OnClickListener {

	final ShopPayActivity activity;

	ShopPayLoginClickListener(ShopPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LoginActivity.class);
		// Saves the current size of AppManager.activities into the shared static pendingCount
		// before the login screen is pushed.
		DHotelApplication.pendingCount = AppManager.activities.size();
		intent.putExtra("type", "SHOPCARD");
		activity.startActivity(intent);
	}

}
