/*
 * Lists the user's group-buy vouchers in the platform's two-line row. ArrayAdapter inflates or
 * reuses the row, and getView then overwrites text1 and text2 from the voucher.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hr.entity.MyGroupBuyEntity;

import java.util.List;

/**
 * The user's group-buy vouchers, two lines each: group buy and code; end date and whether used.
 */
public class MyGroupBuyAdapter extends ArrayAdapter<MyGroupBuyEntity> {

	public MyGroupBuyAdapter(Context context, List<MyGroupBuyEntity> vouchers) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, vouchers);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// isUsed is true only when used is exactly "1", so a missing value shows 未使用.
		MyGroupBuyEntity voucher = getItem(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(voucher.getTitle() + "  " + voucher.getCode());
		((TextView) view.findViewById(android.R.id.text2)).setText("有效期至" + voucher.getEndtime() + "  "
				+ (voucher.isUsed() ? "已使用" : "未使用"));
		return view;
	}
}
