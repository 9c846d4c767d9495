/*
 * Shows one SpecialService passed under "ss", with no request made: its name as the title, its
 * price prefixed with ￥, and its content. Back goes through
 * ShopSpecialServiceDetailsBackClickListener.
 */
package com.hr.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.entity.SpecialService;
import com.hr.util.AppManager;
import com.zby.zhengzhou.R;

/**
 * 特色服务详情: the name, price and text of the service "ss".
 */
public class ShopSpecialServiceDetailsActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_special_service_details);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		// The extra must be present, since its name is read at once.
		SpecialService ss = (SpecialService) getIntent().getSerializableExtra("ss");
		((TextView) findViewById(R.id.title_name)).setText(ss.getName());
		findViewById(R.id.gohome_btn).setOnClickListener(new ShopSpecialServiceDetailsBackClickListener(this));
		((TextView) findViewById(R.id.price)).setText("￥" + ss.getPrice());
		((TextView) findViewById(R.id.content)).setText(ss.getContent());
		super.initViews();
	}
}
