package com.hr.adapter;

import android.content.Context;
import android.os.Handler;

import com.hr.entity.ShouCangNewShopEntity;

import java.util.List;

/**
 * Favourite group buys (mode 0) or products (mode 1), in the product row of ShangpinAdapter.
 */
public class ShouCangAdapter extends ShangpinAdapter {

	public ShouCangAdapter(Context context, List<ShouCangNewShopEntity> items, int pageSize, Handler handler,
			int favId, int mode) {
		// Rows are ShangpinAdapter's product rows over these items.
		super(context, items);
	}
}
