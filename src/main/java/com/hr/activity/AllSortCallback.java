package com.hr.activity;

import com.d.a.a.q;
import com.hr.util.PrefUtil;

import org.json.JSONObject;

// 分类树: kept in pref "shoptype" as CategoryResponseHandler keeps it, then listed
class AllSortCallback extends q {
	final AllSortActivity activity;

	AllSortCallback(AllSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(JSONObject response) {
		PrefUtil.put("shoptype", response.toString());
		activity.showSorts();
	}
}
