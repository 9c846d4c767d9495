/*
 * Lists one shop's coupons through the shared two-line list screen, which takes its title, request
 * URL and parameters from these overrides and turns each JSON item of the reply into a row.
 */
package com.hr.activity;

import com.loopj.android.http.RequestParams;
import com.hr.entity.Coupon;
import com.hr.net.ApiUrls;
import com.hr.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券: the coupons of the shop "shopid".
 */
public class FavorableActivity extends TwoLineListActivity {

	@Override
	String titleText() {
		return "优惠券";
	}

	@Override
	String url() {
		return ApiUrls.SHOP_COUPONS;
	}

	@Override
	RequestParams params() {
		RequestParams params = new RequestParams();
		params.put("shopid", getIntent().getStringExtra("shopid"));
		return params;
	}

	@Override
	String[] row(JSONObject item) throws JSONException {
		// Each item is read into a Coupon; its title and price make the first line and its limit
		// and end time the second, e.g. title "A" with price 10 gives "A  ￥10".
		Coupon coupon = JsonUtils.deserializeAsObject(item.toString(), Coupon.class);
		return new String[] { coupon.getTitle() + "  ￥" + coupon.getPrice(),
				coupon.getLimit() + "，有效期至" + coupon.getEndtime() };
	}
}
