/*
 * Loads one page of special services into ShopSpecialServiceActivity and reports the result
 * through its handler. On page 1 the services list is replaced and the code is 2, while later
 * pages append and post 3. An HTTP failure posts 1 on page 1 and 4 on any later page.
 */
package com.hr.activity;

import android.os.Message;

import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;
import com.hr.model.SpecialServiceListResult;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class ShopSpecialServiceCallback extends JsonHttpResponseHandler {

	final ShopSpecialServiceActivity activity;

	final Message message;

	ShopSpecialServiceCallback(ShopSpecialServiceActivity activity,
			Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			LogUtil.log(activity.tag, "返回结果:" + response.toString());
			SpecialServiceListResult result = JsonUtils.deserializeAsObject(
					response.toString(), SpecialServiceListResult.class);
			// Clearing only on page 1 lets a refresh replace the rows while later pages add to
			// them.
			if (activity.page == 1) {
				activity.services.clear();
				message.what = 2;
			} else {
				message.what = 3;
			}
			activity.services.addAll(result.list);
			activity.handler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendMessage(message);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		if (activity.page == 1) {
			message.what = 1;
		} else {
			message.what = 4;
		}
		activity.handler.sendMessage(message);
	}

}
