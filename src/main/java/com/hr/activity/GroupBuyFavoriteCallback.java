package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;

// 团购收藏回调: one callback for adding (123 ok, 124 failed) and removing (125 ok, 126 failed)
class GroupBuyFavoriteCallback extends com.d.a.a.q {
	final GroupBuyDetailActivity activity;
	final Message message;
	final boolean removing;

	GroupBuyFavoriteCallback(GroupBuyDetailActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
		removing = activity.detail != null && activity.detail.data.getIsFav() == 1;
	}

	@Override
	public void a(JSONObject response) {
		boolean done = "1".equals(response.optString("sucFlag"));
		message.what = removing ? (done ? 125 : 126) : (done ? 123 : 124);
		activity.messageHandler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, String content) {
		message.what = removing ? 126 : 124;
		activity.messageHandler.sendMessage(message);
	}

	@Override
	public void a(Throwable error, JSONObject errorResponse) {
		a(error, "" + errorResponse);
	}
}
