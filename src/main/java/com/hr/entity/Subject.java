package com.hr.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// 专题: a topic of the home page; picture 0 shows in the grid, picture 1 on the topic's screen
public class Subject {
	private String id;
	private String title;
	private List<String> showpiclist = new ArrayList<String>();

	public Subject(JSONObject json) {
		id = json.optString("id");
		title = json.optString("title");
		JSONArray pics = json.optJSONArray("showpiclist");
		// A missing showpiclist leaves the list empty, so reading picture 0 or 1 throws unless the
		// size is checked.
		for (int i = 0; pics != null && i < pics.length(); i++)
			showpiclist.add(pics.optString(i));
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getShowpiclist() {
		return showpiclist;
	}
}
