package com.hr.activity;

import android.content.Intent;
import android.os.Message;

import com.hr.util.CommonUtil;

import org.json.JSONObject;

/**
 * The products' codes (see ShopsListHandler), and 300 order created (the order in obj) → the
 * confirmation, 400 order refused (the server's message in obj).
 */
class ShopOrderHandler extends ShopsListHandler {

	ShopOrderHandler(ShopOrderActivity activity) {
		super(activity);
	}

	@Override
	public void dispatchMessage(Message msg) {
		if (msg.what == 300) {
			// Code 300 always carries a JSONObject, because the callback turns a missing order
			// into 400.
			JSONObject order = (JSONObject) msg.obj;
			// The values pass on as the server's strings; a missing key becomes an empty string.
			activity.startActivity(new Intent(activity, SureShopOrderActivity.class)
					.putExtra("titalPrice", order.optString("titalprice"))
					.putExtra("yunfei", order.optString("yunfei"))
					.putExtra("songhuoTime", order.optString("songhuotime"))
					.putExtra("orderid", order.optString("orderid")));
		} else if (msg.what == 400) {
			CommonUtil.showToast(activity, msg.obj != null ? "" + msg.obj : "下单失败");
		} else {
			// All other codes belong to the product list.
			super.dispatchMessage(msg);
		}
	}
}
