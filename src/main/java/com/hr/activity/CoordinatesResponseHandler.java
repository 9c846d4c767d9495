/*
 * Takes the first point from the coordinate-conversion response and opens WebActivity on a Baidu
 * Maps place search for the keyword within 1000 of that point, titled with the keyword.
 */
package com.hr.activity;

import android.content.Intent;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import java.math.BigDecimal;

// 坐标转换: the converted position goes into the place search of the keyword
class CoordinatesResponseHandler extends JsonHttpResponseHandler {
	final MainActivity activity;
	final String keyword;

	CoordinatesResponseHandler(MainActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject point = response.optJSONArray("result").optJSONObject(0);
		Intent intent = new Intent(activity.context, WebActivity.class);
		intent.putExtra("titlename", keyword);
		// y comes before x in the location, and toPlainString keeps the doubles out of exponent
		// notation in the URL.
		intent.putExtra("url", "http://api.map.baidu.com/place/search?query=" + keyword + "&location="
				+ BigDecimal.valueOf(point.optDouble("y")).toPlainString() + ","
				+ BigDecimal.valueOf(point.optDouble("x")).toPlainString() + "&radius=1000&output=html&src=demo|app");
		activity.context.startActivity(intent);
	}
}
