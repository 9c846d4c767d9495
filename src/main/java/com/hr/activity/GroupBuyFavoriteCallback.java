/*
 * Reports the result of adding or removing a deal's favourite to the detail screen's handler,
 * choosing among four codes by the direction and by the server's flag.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

// 团购收藏回调: one callback for adding (123 ok, 124 failed) and removing (125 ok, 126 failed)
class GroupBuyFavoriteCallback extends JsonHttpResponseHandler {
	final GroupBuyDetailActivity activity;
	final Message message;
	final boolean removing;

	GroupBuyFavoriteCallback(GroupBuyDetailActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
		// Fixed when the callback is made, before the reply, so the codes follow the action that
		// was sent: isFav 1 means removing.
		removing = activity.detail != null && activity.detail.data.getIsFav() == 1;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// Only sucFlag "1" counts as done; a missing flag reads as "" and so counts as failure.
		// E.g. removing with flag "0" sends 126.
		boolean done = "1".equals(response.optString("sucFlag"));
		message.what = removing ? (done ? 125 : 126) : (done ? 123 : 124);
		activity.messageHandler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = removing ? 126 : 124;
		activity.messageHandler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}
