package com.hr.activity;

import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.hr.util.LogUtil;
import com.hr.util.PrefUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class InitResponseHandler extends JsonHttpResponseHandler {
    final LogoActivity activity;
    final Message message;

    InitResponseHandler(LogoActivity logoactivity, Message message1) {
        activity = logoactivity;
        message = message1;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonobject) {
        JSONObject jsonobject1;
        try {
            LogUtil.d("LogoActivity", jsonobject.toString());
            jsonobject1 = jsonobject.optJSONObject("init");
            if (jsonobject1 == null) { // no start-up data: as when the request fails
                onFailure(statusCode, headers, null, jsonobject);
                return;
            }
            if (jsonobject1.has("shopid"))
                activity.shopId = jsonobject1.optInt("shopid");
            if (jsonobject1.has("hostpodid"))
                activity.hostPodId = jsonobject1.optInt("hostpodid");
            if (jsonobject1.has("updateurl"))
                activity.updateUrl = jsonobject1.optString("updateurl");
            if (jsonobject1.has("memo"))
                activity.memo = jsonobject1.optString("memo");
            if (jsonobject1.has("apkversion"))
                activity.apkVersion = jsonobject1.optString("apkversion");
            if (jsonobject1.has("forceupdate"))
                activity.forceUpdate = Boolean.parseBoolean(jsonobject1.optString("forceupdate"));
            if (jsonobject1.has("indextype")) {
                activity.indexType = jsonobject1.getString("indextype");
            }
            if (jsonobject1.has("isfee")) {
                activity.isFee = jsonobject1.getString("isfee");
                LogUtil.i("LogoActivity", "当前商家使用"
                        + (activity.indexType.equals("0") ? "通用版" : "餐饮版") + (activity.isFee.equals("0") ? "不收费" : "收费"));
            }

            if (jsonobject.has("socialShare")) {
                JSONArray jsonarray = jsonobject.getJSONArray("socialShare");
                for (int j = 0; j < jsonarray.length(); j++)
                    if (jsonarray.getJSONObject(j).has("name") && jsonarray.getJSONObject(j).has("appid")
                            && jsonarray.getJSONObject(j).optString("name").contains("\u5FAE\u4FE1")) {
                        PrefUtil.remove("weixinid");
                        PrefUtil.put("weixinid", jsonarray.getJSONObject(j).optString("appid"));
                    }
            }

            if (jsonobject.has("pay")) {
                JSONArray jsonArray2 = jsonobject.getJSONArray("pay");
                for (int k = 0; k < jsonArray2.length(); k++)
                    if (jsonArray2.getJSONObject(k).has("name") && jsonArray2.getJSONObject(k).has("appid")
                            && jsonArray2.getJSONObject(k).optString("name").contains("\u5FAE\u4FE1")) {
                        PrefUtil.remove("weixinid");
                        PrefUtil.put("weixinid", jsonArray2.getJSONObject(k).optString("appid"));
                    }

            }
            PrefUtil.remove("shopid");
            PrefUtil.remove("agentid");
            PrefUtil.remove("hostpodid");

            PrefUtil.put("shopid", "" + activity.shopId);
            PrefUtil.put("hostpodid", "" + activity.hostPodId);
            activity.onInitSuccess();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        message.what = 2000;
        activity.handler.sendMessage(message);
    }

    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        message.what = 1000;
        activity.handler.sendMessage(message);
    }

    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject jsonobject) {
        message.what = 1000;
        activity.handler.sendMessage(message);
    }
}
