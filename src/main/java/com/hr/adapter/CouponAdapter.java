/*
 * Lists the user's coupons in the platform's two-line row. ArrayAdapter inflates or reuses the row
 * and writes the item's text into text1, then getView overwrites both lines with the coupon's own
 * fields.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hr.entity.MyCouponEntity;

import java.util.List;

/**
 * The user's coupons, two lines each: shop, coupon and amount; limit and end date.
 */
public class CouponAdapter extends ArrayAdapter<MyCouponEntity> {

	public CouponAdapter(Context context, List<MyCouponEntity> coupons) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, coupons);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The super call handles inflation and view reuse; the default text it puts in text1 is
		// replaced just below.
		View view = super.getView(position, convertView, parent);
		MyCouponEntity coupon = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(coupon.getShopname() + "  "
				+ coupon.getTitle() + "  ￥" + coupon.getPrice());
		((TextView) view.findViewById(android.R.id.text2)).setText(coupon.getLimit() + "  有效期至"
				+ coupon.getEndtime());
		return view;
	}
}
