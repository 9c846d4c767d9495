/*
 * Shows cart lines in the product row. It passes a null list to ShangpinAdapter and overrides
 * getCount and getItem to read the cards, so the inherited getView binds each card's product.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.entity.ShopCardEntity;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

/**
 * The cart lines being ordered: each product with its count and the line's price.
 */
public class ShopOrderAdapter extends ShangpinAdapter {
	private final ArrayList<ShopCardEntity> cards;

	public ShopOrderAdapter(Context context, ArrayList<ShopCardEntity> cards) {
		super(context, null);
		this.cards = cards;
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position).getProduct();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// bind first sets info to the description and price to the unit price; the two lines below
		// overwrite them. For example, a count of 3 at 2.5 shows ￥7.50.
		View view = super.getView(position, convertView, parent);
		ShopCardEntity card = cards.get(position);
		((TextView) view.findViewById(R.id.info)).setText("数量：" + card.getCount());
		((TextView) view.findViewById(R.id.price)).setText(price(card.getCount() * card.getProduct().getPrice()));
		return view;
	}
}
