/*
 * Receives the reply for the favourite shops and refills the activity's shared favorites list in
 * place. It then hands the activity's message to the handler: code 2 after a full parse, 1 on a
 * transport failure.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.entity.MyFavoriteEntity;
import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * The favourite shops, which replace the list: message 2, or 1 when they did not come.
 */
class FavoriteCallback extends JsonHttpResponseHandler {
	final MyFavoriteActivity activity;
	final Message message;

	FavoriteCallback(MyFavoriteActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			// A missing "favorites" array throws here, so nothing is cleared and the message goes
			// out with the code its creator gave it.
			JSONArray list = response.getJSONArray("favorites");
			if (activity.favorites == null)
				activity.favorites = new ArrayList<MyFavoriteEntity>();
			// The list is emptied rather than replaced, so an adapter already built on this object
			// shows the new rows after notifyDataSetChanged.
			activity.favorites.clear();
			// A parse error midway leaves the rows read so far in the list, and the message is
			// still sent below.
			for (int i = 0; i < list.length(); i++)
				activity.favorites.add(JsonUtils.deserializeAsObject(list.getString(i), MyFavoriteEntity.class));
			message.what = 2;
		} catch (JSONException e) {
			LogUtil.log(MyFavoriteActivity.TAG, "解析失败 " + e);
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
		// The JSON error body is turned into text so that both failure forms end in code 1.
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}
