/*
 * Parses the reply's "products" array into NewShangpinEntity objects added to
 * ShopsListActivity.products. It then sends the caller's Message to the activity's handler, with 2
 * when the array was present and 1 otherwise.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.entity.NewShangpinEntity;
import com.hr.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The shop's products: message 2 when they came, 1 when not.
 */
class ProductsCallback extends JsonHttpResponseHandler {
	final ShopsListActivity activity;
	final Message message;

	ProductsCallback(ShopsListActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONArray list = response.optJSONArray("products");
		try {
			// Each element is deserialised from its string form. A JSONException on any element
			// sets code 1, but the entries added before it stay in the list.
			for (int i = 0; list != null && i < list.length(); i++)
				activity.products.add(JsonUtils.deserializeAsObject(list.getString(i), NewShangpinEntity.class));
			message.what = list == null ? 1 : 2;
		} catch (JSONException e) {
			message.what = 1;
		}
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// The JSON-error variant is routed into the string variant, so both failure paths send
		// code 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}
