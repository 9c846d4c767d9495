/*
 * Applies the start-up configuration from an init response to LogoActivity and preferences, then
 * posts the result to the activity handler. Shop ids, update URL, memo, APK version, force-update
 * flag, index type and fee flag are copied only when present. A WeChat-style app id may be taken
 * from the socialShare and pay arrays. A response without an "init" object is routed to the
 * failure path, which sends 1000.
 */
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

    InitResponseHandler(LogoActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        JSONObject init;
        try {
            LogUtil.d("LogoActivity", response.toString());
            init = response.optJSONObject("init");
            if (init == null) { // no start-up data: as when the request fails
                // A null Throwable resolves this call to the JSONObject failure overload, so it
                // sends 1000 and no 2000 follows.
                onFailure(statusCode, headers, null, response);
                return;
            }
            if (init.has("shopid"))
                activity.shopId = init.optInt("shopid");
            if (init.has("hostpodid"))
                activity.hostPodId = init.optInt("hostpodid");
            if (init.has("updateurl"))
                activity.updateUrl = init.optString("updateurl");
            if (init.has("memo"))
                activity.memo = init.optString("memo");
            if (init.has("apkversion"))
                activity.apkVersion = init.optString("apkversion");
            if (init.has("forceupdate"))
                activity.forceUpdate = Boolean.parseBoolean(init.optString("forceupdate"));
            if (init.has("indextype")) {
                activity.indexType = init.getString("indextype");
            }
            if (init.has("isfee")) {
                activity.isFee = init.getString("isfee");
                // This log reads indexType, which holds the response value when indextype was
                // present or the activity's earlier value otherwise.
                LogUtil.i("LogoActivity", "当前商家使用"
                        + (activity.indexType.equals("0") ? "通用版" : "餐饮版") + (activity.isFee.equals("0") ? "不收费" : "收费"));
            }

            if (response.has("socialShare")) {
                JSONArray socialShare = response.getJSONArray("socialShare");
                // Only entries whose name contains the fixed text and that carry an appid are
                // used. Each match overwrites weixinid, so the last match wins.
                for (int j = 0; j < socialShare.length(); j++)
                    if (socialShare.getJSONObject(j).has("name") && socialShare.getJSONObject(j).has("appid")
                            && socialShare.getJSONObject(j).optString("name").contains("\u5FAE\u4FE1")) {
                        PrefUtil.remove("weixinid");
                        PrefUtil.put("weixinid", socialShare.getJSONObject(j).optString("appid"));
                    }
            }

            // The pay array is read after socialShare, so a matching pay entry replaces any id
            // stored from socialShare.
            if (response.has("pay")) {
                JSONArray pay = response.getJSONArray("pay");
                for (int k = 0; k < pay.length(); k++)
                    if (pay.getJSONObject(k).has("name") && pay.getJSONObject(k).has("appid")
                            && pay.getJSONObject(k).optString("name").contains("\u5FAE\u4FE1")) {
                        PrefUtil.remove("weixinid");
                        PrefUtil.put("weixinid", pay.getJSONObject(k).optString("appid"));
                    }

            }
            // agentid is removed here and not written back.
            PrefUtil.remove("shopid");
            PrefUtil.remove("agentid");
            PrefUtil.remove("hostpodid");

            // Ids missing from the response are stored as whatever the activity held before,
            // converted to text.
            PrefUtil.put("shopid", "" + activity.shopId);
            PrefUtil.put("hostpodid", "" + activity.hostPodId);
            // This call is skipped if any JSONException occurred above, but 2000 is still sent
            // below.
            activity.onInitSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.what = 2000;
        activity.handler.sendMessage(message);
    }

    /**
     * Both failure overloads report 1000 to the handler.
     */
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        message.what = 1000;
        activity.handler.sendMessage(message);
    }

    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        message.what = 1000;
        activity.handler.sendMessage(message);
    }
}
