package com.hr.activity;

import android.view.View;

// 导航按钮: shows the choice of navigation
class MapNavClickListener implements View.OnClickListener {
	final MapActivity activity;

	MapNavClickListener(MapActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only opens the popup; the route itself starts from a choice made in it.
	 */
	@Override
	public void onClick(View v) {
		activity.showPopup();
	}
}
