package com.hr.activity;

import android.view.View;
import android.widget.TextView;

import com.zby.zhengzhou.R;

/**
 * 即将到期的优惠劵: the user's coupons screen, kept to the coupons about to expire.
 */
public class MyOverCouponActivity extends MyCouponActivity {

	@Override
	public void loadData() {
		// Walking backwards keeps the indexes still to visit from shifting as items are removed.
		for (int i = coupons.size() - 1; i >= 0; i--) {
			if (!coupons.get(i).isOver())
				coupons.remove(i);
		}
		// Only the expiring coupons remain when the base screen shows the list.
		super.loadData();
		((TextView) findViewById(R.id.title_name)).setText("即将到期的优惠劵");
		findViewById(R.id.layout_over).setVisibility(View.GONE);
	}
}
