package com.hr.activity;

import android.content.Intent;
import android.os.Message;

import com.d.a.a.q;
import com.hr.entity.Categroy;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 分类树: kept in pref "shoptype", then the category's shops open as from the cached tree
class CategoryResponseHandler extends q {
	final MainActivity activity;
	final int position;
	final Message message;

	CategoryResponseHandler(MainActivity activity, int position, Message message) {
		this.activity = activity;
		this.position = position;
		this.message = message;
	}

	@Override
	public void a(JSONObject response) {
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
	public void a(Throwable e, String response) {
		fail();
	}

	@Override
	public void a(Throwable e, JSONObject response) {
		fail();
	}

	private void fail() {
		message.what = 1;
		if (activity.handler != null)
			activity.handler.sendMessage(message);
	}
}
