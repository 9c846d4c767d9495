package com.hr.activity;

import android.os.Bundle;

/**
 * 收藏详情: a favourite group buy ("new"), shown as NewProductDetailActivity shows a product.
 */
public class ProductDetailActivity extends NewProductDetailActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The extra must be copied before super.onCreate, which reads "product".
		getIntent().putExtra("product", getIntent().getSerializableExtra("new"));
		super.onCreate(savedInstanceState);
	}
}
