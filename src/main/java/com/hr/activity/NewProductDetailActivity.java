/*
 * Shows one product passed as the serialized "product" extra: its name, its price formatted by
 * ShangpinAdapter.price, its description and its picture. The home button closes the screen.
 * ProductDetailActivity reuses this screen by copying its own extra into "product" before onCreate
 * runs.
 */
package com.hr.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.adapter.ShangpinAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.NewShangpinEntity;
import com.hr.util.AppManager;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

/**
 * 商品详情: the picture, name, price and description of "product".
 */
public class NewProductDetailActivity extends BaseActivity implements View.OnClickListener {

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
		NewShangpinEntity product = (NewShangpinEntity) getIntent().getSerializableExtra("product");
		((TextView) findViewById(R.id.title_name)).setText("商品详情");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		((TextView) findViewById(R.id.title)).setText(product.getName());
		((TextView) findViewById(R.id.price)).setText(ShangpinAdapter.price(product.getPrice()));
		((TextView) findViewById(R.id.info)).setText(product.getDescription());
		// The picture's source is the product's getShowpic value, given to a FinalBitmap obtained
		// from SdCardHelper.
		new SdCardHelper().getFinalBitmap(this).display((ImageView) findViewById(R.id.img), product.getShowpic());
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
