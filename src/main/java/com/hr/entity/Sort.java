package com.hr.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// 一级分类: a shop type of the tree in pref "shoptype", with its second-level types
public class Sort {
	private String catid;
	private String catname;
	/**
	 * Never null; empty when the reply has no twocats.
	 */
	private List<SecondSort> twocats = new ArrayList<SecondSort>();

	public Sort(JSONObject json) {
		catid = json.optString("catid");
		catname = json.optString("catname");
		JSONArray cats = json.optJSONArray("twocats");
		for (int i = 0; cats != null && i < cats.length(); i++)
			twocats.add(new SecondSort(cats.optJSONObject(i)));
	}

	// The types of a tree {"shoptype":[…]}; none when the text holds no tree
	public static List<Sort> list(String tree) {
		List<Sort> sorts = new ArrayList<Sort>();
		try {
			// An empty or non-object text makes JSONObject throw, and a non-object item makes
			// getJSONObject throw; either ends the loop, returning the types read so far.
			JSONArray types = new JSONObject(tree).optJSONArray("shoptype");
			for (int i = 0; types != null && i < types.length(); i++)
				sorts.add(new Sort(types.getJSONObject(i)));
		} catch (JSONException e) {
			// an empty pref: no tree yet
		}
		return sorts;
	}

	public String getCatid() {
		return catid;
	}

	public String getCatname() {
		return catname;
	}

	public List<SecondSort> getTwocats() {
		return twocats;
	}
}
