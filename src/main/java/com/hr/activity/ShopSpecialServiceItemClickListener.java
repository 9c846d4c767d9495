/*
 * Opens ShopSpecialServiceDetailsActivity for the tapped row and passes its SpecialService as the
 * "ss" extra.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hr.entity.SpecialService;

class ShopSpecialServiceItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final ShopSpecialServiceActivity activity;

	ShopSpecialServiceItemClickListener(ShopSpecialServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position counts list header views, so they are subtracted to get an index into
		// services; with one header, tapping position 3 reads services.get(2).
		SpecialService ss = activity.services.get(position - activity.listView.getHeaderViewsCount());
		Intent intent = new Intent(activity, ShopSpecialServiceDetailsActivity.class);
		intent.putExtra("ss", ss);
		activity.startActivity(intent);
	}

}
