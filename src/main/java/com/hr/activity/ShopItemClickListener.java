package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hr.entity.HotBuy;

// 热门团购: a row opens its group buy; the rows follow the pull header and the home header
class ShopItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	ShopItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0 and 1 are the pull header and the home header, so position 2 is
		// hotBuyList[0].
		int row = position - 2;
		// the last row is the "more" link
		if (row < 0 || row >= activity.hotBuyList.size() - 1)
			return;
		// Because of size() - 1, a list of 0 or 1 entries opens nothing.
		HotBuy hotBuy = activity.hotBuyList.get(row);
		Intent intent = new Intent(activity, GroupBuyDetailActivity.class);
		intent.putExtra("shopid", hotBuy.getShopid());
		intent.putExtra("buyId", hotBuy.getId());
		activity.startActivity(intent);
	}
}
