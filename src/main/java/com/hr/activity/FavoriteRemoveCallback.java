/*
 * Handles the server reply to removing the shop from favorites, mirroring FavoriteAddCallback. A
 * sucFlag of "1" deletes the preference marker and sends what 125, while any other flag or a
 * failed request sends what 126 to the activity's handler.
 */
package com.hr.activity;

import android.os.Message;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.hr.util.LogUtil;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 从收藏中删除数据回调
class FavoriteRemoveCallback extends JsonHttpResponseHandler {
	final ShopsActivity activity;
	final Message message;

	FavoriteRemoveCallback(ShopsActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The raw reply is logged under the activity's log tag before it is parsed.
		LogUtil.log(this.activity.logTag, response.toString());
		this.activity.sucFlag = response.optString("sucFlag");
		if (this.activity.sucFlag.equals("1")) {// 删除成功
			this.message.what = 125;
			// Removes the key that FavoriteAddCallback writes, which is the shop id plus
			// "isFavrote".
			PrefUtil.remove(this.activity.shopId + "isFavrote");
		} else {// 删除失败
			this.message.what = 126;
		}
		this.activity.handler.sendMessage(this.message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
		this.message.what = 126;
		this.activity.handler.sendMessage(this.message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// This JSON failure variant also runs the base handler after notifying the activity.
		this.message.what = 126;
		this.activity.handler.sendMessage(this.message);
		super.onFailure(statusCode, headers, throwable, errorResponse);
	}
}
