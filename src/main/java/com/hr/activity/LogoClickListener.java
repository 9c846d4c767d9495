package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.PrefUtil;

// 周边云: on a shop's Wi-Fi the logo opens that shop, which the start-up stored in pref "shopid"
class LogoClickListener implements View.OnClickListener {
	final TabHostActivity activity;

	LogoClickListener(TabHostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, ShopsActivity.class);
		// An empty string when the start-up stored no shop.
		intent.putExtra("shopid", PrefUtil.getString("shopid", ""));
		activity.startActivity(intent);
	}
}
