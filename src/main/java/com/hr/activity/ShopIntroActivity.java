/*
 * Shows a shop passed in under "shop", with no request made. onCreate reads the shop, initViews
 * sets the title and listeners, and loadData then fills the fields. A click on the address passes
 * the same entity to MapSingleShopActivity.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.entity.ShopV2Entity;
import com.hr.util.AppManager;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;
import org.apache.commons.lang3.StringUtils;

/**
 * 商家简介: the picture, name, hours, phone, address and intro of the shop in "shop"; the address
 * opens the shop's map.
 */
public class ShopIntroActivity extends BaseActivity implements View.OnClickListener {

	ShopV2Entity shop;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_intro);
		AppManager.getInstance().addActivity(this);
		shop = (ShopV2Entity) getIntent().getSerializableExtra("shop");
		initViews();
		loadData();
	}

	@Override
	public void initViews() {
		String title = getIntent().getStringExtra("titlename");
		((TextView) findViewById(R.id.title_name)).setText(title != null ? title : "商家简介");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		findViewById(R.id.mTvAddress).setOnClickListener(this);
		super.initViews();
	}

	@Override
	public void loadData() {
		// The picture loads only when showpic2 is not blank.
		if (StringUtils.isNotBlank(shop.getShowpic2())) {
			new SdCardHelper().getFinalBitmap(this).display((ImageView) findViewById(R.id.mIvShoppic), shop.getShowpic2());
		}
		// Example: with 09:00, 12:00, 14:00 and 18:00 as opentime, closetime, opentime2 and
		// closetime2 and ishidetime 0, the line reads 09:00-12:00 14:00-18:00. Any other
		// ishidetime, or a blank opentime2, leaves only 09:00-12:00.
		String hours = shop.getOpentime() + "-" + shop.getClosetime();
		// 第二个营业时段, unless it is hidden
		if (shop.getIshidetime() == 0 && StringUtils.isNotBlank(shop.getOpentime2())) {
			hours += " " + shop.getOpentime2() + "-" + shop.getClosetime2();
		}
		((TextView) findViewById(R.id.mTvShopname)).setText(shop.getShopname());
		((TextView) findViewById(R.id.mTvTime)).setText("营业时间：" + hours);
		((TextView) findViewById(R.id.mTvPhone)).setText("电话：" + shop.getTelephone());
		((TextView) findViewById(R.id.mTvAddress)).setText("地址：" + shop.getAddress());
		((TextView) findViewById(R.id.mTvShopintro)).setText(shop.getShopintro());
		super.loadData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.mTvAddress:
			startActivity(new Intent(this, MapSingleShopActivity.class).putExtra("shop", shop));
			break;
		default:
			break;
		}
	}
}
