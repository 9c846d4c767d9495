/*
 * Reads one home category from JSON with optInt and optString, so a missing key gives 0 or an
 * empty string instead of an error.
 */
package com.hr.entity;

import org.json.JSONObject;

// 首页分类: a cell of the home grid; ctype 2 is a place search for catename
public class Categroy {
	private int ctype;
	private String categroyname;
	private String catename;
	private int firstcatid;
	private int secondcatid;
	private String showpic;

	public Categroy(JSONObject json) {
		ctype = json.optInt("ctype");
		// The cell's label comes from categroyname; catename is a separate key, used for the place
		// search.
		categroyname = json.optString("categroyname");
		catename = json.optString("catename");
		firstcatid = json.optInt("firstcatid");
		secondcatid = json.optInt("secondcatid");
		showpic = json.optString("showpic");
	}

	public int getCtype() {
		return ctype;
	}

	public String getCategroyname() {
		return categroyname;
	}

	public String getCatename() {
		return catename;
	}

	public int getFirstcatid() {
		return firstcatid;
	}

	public int getSecondcatid() {
		return secondcatid;
	}

	public String getShowpic() {
		return showpic;
	}
}
