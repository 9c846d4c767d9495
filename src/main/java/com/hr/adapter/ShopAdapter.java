/*
 * Binds shops to list_item through RowAdapter, filling name, address and 人均 spend and loading the
 * logo through the shared FinalBitmap.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.ShopEntity;
import com.zby.zhengzhou.R;

import java.util.List;

/**
 * Shops in the shared row (list_item): logo, name, address and the average spend.
 */
public class ShopAdapter extends RowAdapter<ShopEntity> {

	public ShopAdapter(Context context, List<ShopEntity> shops) {
		super(context, shops, R.layout.list_item);
	}

	@Override
	void bind(View view, ShopEntity shop) {
		((TextView) view.findViewById(R.id.title)).setText(shop.getShopname());
		((TextView) view.findViewById(R.id.info)).setText(shop.getAddress());
		((TextView) view.findViewById(R.id.price)).setText("人均￥" + shop.getAverageconsumer());
		// The logo is loaded on every bind, so a reused row shows the current shop's logo.
		bitmap.display((ImageView) view.findViewById(R.id.img), shop.getLogo());
	}
}
