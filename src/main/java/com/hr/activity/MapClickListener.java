package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.PrefUtil;

// 地图: the shops of the chosen area on the map, no other filter
class MapClickListener implements View.OnClickListener {
	final MainActivity activity;

	MapClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MapActivity.class);
		intent.putExtra("type", 2);
		// With no stored area this is -1, the same no-filter value the other four get.
		intent.putExtra("areaid", PrefUtil.getString("areaid", "-1"));
		for (String filter : new String[] { "ordercol", "shoptypeid", "secondsortid", "secondareaid" })
			intent.putExtra(filter, "-1");
		activity.startActivity(intent);
	}
}
