/*
 * Shows the payment outcome and the order id taken from the intent; the home button closes the
 * screen.
 */
package com.hr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.util.AppManager;
import com.zby.zhengzhou.R;

/**
 * 支付结果: "type" 1 paid, 2 cancelled, 0 failed, and the order id.
 */
public class PaySusActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Indexed directly by the "type" extra. An absent type defaults to 0 and shows failure; any
	 * value outside 0 to 2 is outside the array.
	 */
	private static final String[] RESULTS = { "支付失败", "支付成功", "支付已取消" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_sus);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("支付结果");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		((TextView) findViewById(R.id.pay_state)).setText(RESULTS[getIntent().getIntExtra("type", 0)]);
		((TextView) findViewById(R.id.order_id)).setText("订单号：" + getIntent().getStringExtra("orderid"));
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
