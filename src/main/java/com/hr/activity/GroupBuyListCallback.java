/*
 * Parses the group buy reply into HotBuy rows appended to the activity's groupBuys and reports to
 * its handler. It sends code 2 when the reply had a "list" array, and 1 otherwise or on a
 * transport failure.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.entity.HotBuy;

import org.json.JSONArray;
import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The group buys of the list: message 2 when they came, 1 when not.
 */
class GroupBuyListCallback extends JsonHttpResponseHandler {
	final GroupBuyActivity activity;
	final Message message;

	GroupBuyListCallback(GroupBuyActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONArray list = response.optJSONArray("list");
		// Rows are added to the existing list without clearing it first.
		for (int i = 0; list != null && i < list.length(); i++)
			activity.groupBuys.add(new HotBuy(list.optJSONObject(i)));
		// An empty array still gives 2: "list": [] adds nothing, and the handler then shows
		// "暂无团购". Only a missing or non-array "list" gives 1.
		message.what = list == null ? 1 : 2;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.handler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		// The JSON error body is turned into text so that both failure paths send code 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}
