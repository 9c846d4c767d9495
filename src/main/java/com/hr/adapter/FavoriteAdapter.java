/*
 * Binds favourite shops to the list_item row. RowAdapter inflates or reuses the row and calls
 * bind, which fills title, info and price and loads the logo through RowAdapter's FinalBitmap.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.NewShangjiaEntity;
import com.zby.zhengzhou.R;

import java.util.List;

/**
 * Favourite shops in the shared row (list_item): logo, name, address and the spend per head.
 */
public class FavoriteAdapter extends RowAdapter<NewShangjiaEntity> {

	public FavoriteAdapter(Context context, List<? extends NewShangjiaEntity> shops) {
		super(context, shops, R.layout.list_item);
	}

	@Override
	void bind(View view, NewShangjiaEntity shop) {
		((TextView) view.findViewById(R.id.title)).setText(shop.getShopname());
		((TextView) view.findViewById(R.id.info)).setText(shop.getAddress());
		((TextView) view.findViewById(R.id.price)).setText("人均￥" + shop.getXiaofei());
		// The logo goes through the FinalBitmap that RowAdapter's constructor built from
		// SdCardHelper.
		bitmap.display((ImageView) view.findViewById(R.id.img), shop.getLogo());
	}
}
