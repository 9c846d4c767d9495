/*
 * Tells toggleFavorite whether the deal is already a favourite; with no details loaded it counts
 * as not one, so a tap adds it.
 */
package com.hr.activity;

import android.view.View;

// 收藏: removes a favourite, else adds it
class FavoriteClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	FavoriteClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleFavorite(activity.detail != null && activity.detail.data.getIsFav() == 1);
	}
}
