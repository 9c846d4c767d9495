/*
 * Handles the category-tree response requested when a home-grid category is tapped. It stores the
 * JSON in pref "shoptype", then opens NearbyActivity for the category at position in
 * MainActivity's list. The extras carry the first-level id, the second-level position from
 * MainActivity, the title and the current area position. Failures send code 1 to MainActivity's
 * handler.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Message;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.hr.entity.Categroy;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 分类树: kept in pref "shoptype", then the category's shops open as from the cached tree
class CategoryResponseHandler extends JsonHttpResponseHandler {
	final MainActivity activity;
	final int position;
	final Message message;

	CategoryResponseHandler(MainActivity activity, int position, Message message) {
		this.activity = activity;
		this.position = position;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		PrefUtil.put("shoptype", response.toString());
		Categroy category = activity.categoryList.get(position);
		Intent intent = new Intent(activity.context, NearbyActivity.class);
		intent.putExtra("sort2parentid", "" + category.getFirstcatid());
		intent.putExtra("sort2position", activity.getSecondSortPosition(category.getFirstcatid(), category.getSecondcatid()));
		intent.putExtra("titlename", category.getCategroyname());
		intent.putExtra("areadposition", activity.areaPosition);
		activity.context.startActivity(intent);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
		fail();
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject response) {
		fail();
	}

	private void fail() {
		message.what = 1;
		// If the handler is null, the failure is dropped without any notice.
		if (activity.handler != null)
			activity.handler.sendMessage(message);
	}
}
