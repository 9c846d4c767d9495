package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A favourite shop (row position - 1, after the list's pull header) opens its details.
 */
class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final MyFavoriteActivity activity;

	FavoriteItemClickListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the pull header, so position 1 maps to favourites.get(0).
		activity.startActivity(new Intent(activity, NewShangjiaActivity.class).putExtra("grouponShop",
				activity.favorites.get(position - 1)));
	}
}
