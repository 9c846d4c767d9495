/*
 * Binds products to list_item through RowAdapter and formats prices to two decimals. Subclasses
 * reuse the row, and ShopOrderAdapter also reuses price.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.NewShangpinEntity;
import com.zby.zhengzhou.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Products in the shared row (list_item): picture, name, description and price.
 */
public class ShangpinAdapter extends RowAdapter<NewShangpinEntity> {

	public ShangpinAdapter(Context context, List<? extends NewShangpinEntity> products) {
		super(context, products, R.layout.list_item);
	}

	/**
	 * The pattern #0.00 keeps at least one integer digit and exactly two decimals: 3.5 gives ￥3.50
	 * and 0.456 gives ￥0.46.
	 */
	public static String price(double price) {
		return "￥" + new DecimalFormat("#0.00").format(price);
	}

	@Override
	void bind(View view, NewShangpinEntity product) {
		((TextView) view.findViewById(R.id.title)).setText(product.getName());
		((TextView) view.findViewById(R.id.info)).setText(product.getDescription());
		((TextView) view.findViewById(R.id.price)).setText(price(product.getPrice()));
		bitmap.display((ImageView) view.findViewById(R.id.img), product.getShowpic());
	}
}
