/*
 * Binds the user's orders to list_my_pay_item through RowAdapter. The pay type's name and the
 * state's name are looked up in AppPaths maps, and states picks the state table from the order's
 * type, model and delivery flag.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hr.entity.MyPayEntity;
import com.hr.util.AppPaths;
import com.zby.zhengzhou.R;

import java.util.HashMap;
import java.util.List;

/**
 * The user's orders: shop, amount, time, pay type and the state's name of the pay type's table.
 */
public class MyPayAdapter extends RowAdapter<MyPayEntity> {

	public MyPayAdapter(Context context, List<MyPayEntity> pays) {
		super(context, pays, R.layout.list_my_pay_item);
	}

	@Override
	void bind(View view, MyPayEntity pay) {
		((TextView) view.findViewById(R.id.my_pay_shops_name)).setText(pay.getShopname());
		((TextView) view.findViewById(R.id.my_pay_rmb)).setText("￥" + pay.getMoney());
		((TextView) view.findViewById(R.id.my_pay_time)).setText(pay.getOrdertime());
		((TextView) view.findViewById(R.id.my_pay_type)).setText(AppPaths.PAY_TYPE_NAMES.get(pay.getPay_type()));
		((TextView) view.findViewById(R.id.my_pay_state)).setText(states(pay).get(pay.getPay_state()));
	}

	/**
	 * Type "1" with model "2" gives TYPE1_MODEL2, and any other model gives TYPE1_MODEL1. Type "3"
	 * with isdelivery 1 gives TYPE3_DELIVERY, otherwise TYPE3. Every other type falls back to
	 * TYPE2. A null pay type throws here.
	 */
	private static HashMap<String, String> states(MyPayEntity pay) {
		if (pay.getPay_type().equals("1"))
			return pay.getPay_model().equals("2") ? AppPaths.PAY_STATE_TYPE1_MODEL2 : AppPaths.PAY_STATE_TYPE1_MODEL1;
		if (pay.getPay_type().equals("3"))
			return pay.getIsdelivery() == 1 ? AppPaths.PAY_STATE_TYPE3_DELIVERY : AppPaths.PAY_STATE_TYPE3;
		return AppPaths.PAY_STATE_TYPE2;
	}
}
