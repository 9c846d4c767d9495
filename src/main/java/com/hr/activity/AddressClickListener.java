/*
 * Opens MapActivity in mode 1, passing the shop's longitude as "jdu" and its latitude as "wdu".
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 商家地址: the map at the shop
class AddressClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	AddressClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, MapActivity.class);
		i.putExtra("type", 1);
		// If no shop has been loaded yet, both extras are empty strings instead of coordinates.
		i.putExtra("jdu", activity.shop == null ? "" : activity.shop.getLongitude());
		i.putExtra("wdu", activity.shop == null ? "" : activity.shop.getLatitude());
		activity.startActivity(i);
	}
}
