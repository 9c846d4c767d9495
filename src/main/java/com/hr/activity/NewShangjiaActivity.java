/*
 * Shows one shop passed as the serialized "grouponShop" extra, reusing the product detail layout.
 * The name goes in the title view, the spend per head in the price view, the address in the info
 * view and the logo in the image. The home button closes the screen.
 */
package com.hr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.entity.NewShangjiaEntity;
import com.hr.util.AppManager;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

/**
 * 商家详情: the logo, name, spend per head and address of "grouponShop".
 */
public class NewShangjiaActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_shop_detail);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		// The extra must be present, because its getters are called below with no null check.
		NewShangjiaEntity shop = (NewShangjiaEntity) getIntent().getSerializableExtra("grouponShop");
		((TextView) findViewById(R.id.title_name)).setText("商家详情");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		((TextView) findViewById(R.id.title)).setText(shop.getShopname());
		((TextView) findViewById(R.id.price)).setText("人均￥" + shop.getXiaofei());
		((TextView) findViewById(R.id.info)).setText(shop.getAddress());
		new SdCardHelper().getFinalBitmap(this).display((ImageView) findViewById(R.id.img), shop.getLogo());
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
