/*
 * Parses the shop detail reply into the ShopsActivity's fields and then tells the activity's
 * handler to refresh. Only the first element of the "shops" array is read: it becomes both
 * shopInfo and shopEntity, feeds several preference keys, and fills activity items, slider data
 * and up to three module titles. The top-level moduleName string is attached to shopEntity, and
 * the click listeners later test it with contains. The message is sent on success, on a JSON error
 * and on a failed request.
 */
package com.hr.activity;

import android.os.Message;

import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.hr.bean.SliderData;
import com.hr.entity.ItemHD;
import com.hr.entity.ShopEntity;
import com.hr.util.JsonUtils;
import com.hr.util.LogUtil;
import com.hr.util.PrefUtil;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 商铺基本信息数据回调
class ShopDataCallback extends JsonHttpResponseHandler {
	final ShopsActivity activity;
	final Message message;

	ShopDataCallback(ShopsActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {// 顺利
		try {
			LogUtil.log("TAG", response.toString());
			if (response.has("shops")) {
				JSONArray array = response.optJSONArray("shops");
				// An empty array leaves every activity field untouched, but what is still set to 2
				// and sent.
				if (array.length() > 0) {
					this.activity.shopInfo = this.activity.shopEntity = new ShopEntity(array.getJSONObject(0));

					if(array.getJSONObject(0).has("shopid")){
						PrefUtil.put("shopid", array.getJSONObject(0).optString("shopid"));
					}

					// When a discounts object is present, its price is stored; otherwise the
					// discountContent key is removed, so an earlier value is not kept.
					if(array.getJSONObject(0).has("discounts") && !StringUtils.isBlank(array.getJSONObject(0).optJSONObject("discounts").toString())){
						PrefUtil.put("discountContent", array.getJSONObject(0).optJSONObject("discounts").optString("price"));
					}else{
						PrefUtil.remove("discountContent");
					}

					LogUtil.log("=====================", PrefUtil.getString("shopid", ""));

					if(array.getJSONObject(0).has("sendflag")){
						PrefUtil.put("sendflag", array.getJSONObject(0).optString("sendflag"));
						// sendprice is written only when sendflag is "1", and an empty price is
						// stored as "0.00"; any other flag leaves the stored sendprice as it was.
						if(array.getJSONObject(0).optString("sendflag").equals("1")){
							if(!array.getJSONObject(0).optString("sendprice").equals("")) {
								PrefUtil.put("sendprice", array.getJSONObject(0).optString("sendprice"));
							}else{
								PrefUtil.put("sendprice", "0.00");
							}
						}
					}

					if (array.getJSONObject(0).has("activity")) {
						JSONArray ja = array.getJSONObject(0).optJSONArray("activity");
						// Items are appended to activityItems, and entries already in the list are
						// kept.
						for (int i = 0; i < ja.length(); i++) {
							this.activity.activityItems.add(new ItemHD(ja.getJSONObject(i)));
						}
					}
					// The "" default means getModuleName is not null after this callback, so the
					// listeners' contains checks just return false.
					String moduleName = "";
					if (response.has("moduleName"))
						moduleName = response.getString("moduleName");
					this.activity.shopEntity.setModuleName(moduleName);
					if (array.getJSONObject(0).has("sliderdata")) {
						LogUtil.log(this.activity.logTag, "获取的轮播图");
						// The whole first shop object is deserialized into SliderData, not only
						// its sliderdata field.
						this.activity.sliderData = JsonUtils.deserializeAsObject(
								array.getJSONObject(0).toString(), SliderData.class);
					}
					if (array.getJSONObject(0).has("modulename1"))
						this.activity.module1Name = array.getJSONObject(0).optString("modulename1");
					if (array.getJSONObject(0).has("modulename2"))
						this.activity.module2Name = array.getJSONObject(0).optString("modulename2");
					if (array.getJSONObject(0).has("modulename3"))
						this.activity.module3Name = array.getJSONObject(0).optString("modulename3");
				}
			}
			this.message.what = 2;// 获取到商铺信息

			this.activity.handler.sendMessage(this.message);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSON error the message is still sent, but what is not set to 2, so it keeps the
			// value the caller gave it.
			this.activity.handler.sendMessage(this.message);
		}
	}

	/**
	 * A failed request sends the message with what unchanged, as in the JSON error case.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String response, Throwable e) {
		// 获取商铺信息失败
		this.activity.handler.sendMessage(this.message);
	}
}
