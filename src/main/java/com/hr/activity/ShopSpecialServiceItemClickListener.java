package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hr.entity.SpecialService;

/**
 * Opens the details of the tapped special service.
 */
class ShopSpecialServiceItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final ShopSpecialServiceActivity activity;

	ShopSpecialServiceItemClickListener(ShopSpecialServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes services directly, so the list must not hold header rows that shift it.
		SpecialService ss = activity.services.get(position);
		Intent intent = new Intent(activity, ShopSpecialServiceDetailsActivity.class);
		intent.putExtra("ss", ss);
		activity.startActivity(intent);
	}

}
