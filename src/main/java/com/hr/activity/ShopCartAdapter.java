/*
 * Wraps ShangpinAdapter's row binding with the cart count and the +/- buttons. All of these are
 * backed by ShopOrderActivity's cart methods, so the adapter itself holds no counts.
 */
package com.hr.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.adapter.ShangpinAdapter;
import com.hr.entity.NewShangpinEntity;
import com.zby.zhengzhou.R;

import java.util.List;

/**
 * The order screen's product rows: the product, its count in the cart and +/-.
 */
class ShopCartAdapter extends ShangpinAdapter {
	final ShopOrderActivity activity;

	ShopCartAdapter(ShopOrderActivity activity, List<NewShangpinEntity> products) {
		super(activity, products);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates the cart row layout only when there is no view to recycle, then lets the parent
		// bind the product fields on it.
		View view = super.getView(position, convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.list_shop_cart_item, parent, false), parent);
		final NewShangpinEntity product = (NewShangpinEntity) getItem(position);
		((TextView) view.findViewById(R.id.number)).setText("" + activity.countOf(product));
		// The listeners are set again on each bind, so a recycled row acts on the product it now
		// shows, not the one it showed before; changeCount refreshes the rows and the total.
		view.findViewById(R.id.jia).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.changeCount(product, 1);
			}
		});
		view.findViewById(R.id.jian).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.changeCount(product, -1);
			}
		});
		return view;
	}
}
