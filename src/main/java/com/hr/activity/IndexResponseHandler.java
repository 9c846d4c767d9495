/*
 * Parses the home-page JSON into MainActivity's lists and fields, then signals the activity
 * handler. Data is cleared and reloaded only when the response has an "indexList" object. Within
 * it, the banner, category, topic, flash-sale and hot lists are each optional and are appended to
 * the activity's lists. Message 2 means parsed, 1 means failed, and 4 means a failure on a page
 * after the first.
 */
package com.hr.activity;

import android.os.Message;
import android.view.View;

import com.hr.entity.Categroy;
import com.hr.entity.FastSale;
import com.hr.entity.HotBuy;
import com.hr.entity.MainBanner;
import com.hr.entity.Subject;

import org.json.JSONArray;
import org.json.JSONObject;

import com.hr.util.LogUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class IndexResponseHandler extends JsonHttpResponseHandler {
    final MainActivity activity;
    final Message message;

    IndexResponseHandler(MainActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            LogUtil.d("TAG", response.toString());
            if (response.has("indexList")) {
                JSONObject indexList = response.getJSONObject("indexList");
                // clearData runs before any section is read, so a response without indexList
                // leaves the previous data in place.
                activity.clearData();
                if (indexList.has("bannerList")) {
                    JSONArray banners = indexList.getJSONArray("bannerList");
                    for (int i = 0; i < banners.length(); i++) {
                        activity.mainBannerList.add(new MainBanner(banners.getJSONObject(i)));
                    }

                }
                if (indexList.has("categroyList")) {
                    JSONArray categories = indexList.getJSONArray("categroyList");
                    for (int j = 0; j < categories.length(); j++) {
                        activity.categoryList.add(new Categroy(categories.getJSONObject(j)));
                    }

                }
                if (indexList.has("topicList")) {
                    JSONArray topics = indexList.getJSONArray("topicList");
                    for (int k = 0; k < topics.length(); k++) {
                        activity.subjectList.add(new Subject(topics.getJSONObject(k)));
                    }

                }
                if (indexList.has("fastbuyMap")) {
                    JSONObject fastbuy = indexList.getJSONObject("fastbuyMap");
                    // Each flash-sale field is copied only when present, so a missing key keeps
                    // the activity's earlier value.
                    if (fastbuy.has("id"))
                        activity.fastId = fastbuy.getString("id");
                    if (fastbuy.has("begintime"))
                        activity.startTime = fastbuy.getString("begintime");
                    if (fastbuy.has("endtime"))
                        activity.endTime = fastbuy.getString("endtime");
                    if (fastbuy.has("flashSaleList")) {
                        JSONArray flashSales = fastbuy.getJSONArray("flashSaleList");
                        for (int i = 0; i < flashSales.length(); i++) {
                            activity.flashSaleList.add(new FastSale(flashSales.getJSONObject(i)));
                        }

                    }
                }
                if (indexList.has("hotList")) {
                    JSONArray hotList = indexList.getJSONArray("hotList");
                    for (int i = 0; i < hotList.length(); i++) {
                        activity.hotBuyList.add(new HotBuy(hotList.getJSONObject(i)));
                    }

                    // A non-empty hot list gets one extra default HotBuy appended after the real
                    // entries. For example, 3 items from the server give 4 list entries, and the
                    // hot layout is shown.
                    if (hotList.length() > 0) {
                        activity.hotBuyList.add(new HotBuy());
                        activity.hotLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty hotList array hides the layout. If the key is absent, the
                        // visibility is left unchanged.
                        activity.hotLayout.setVisibility(View.GONE);
                    }
                }
            }
            // MainHandler answers 2 by building the banner maps, showing the banners and calling
            // loadData.
            message.what = 2;
            if (activity.handler != null)
                activity.handler.sendMessage(message);
        } catch (Exception exception) {
            exception.printStackTrace();
            // The what value is set to 1 only when a handler exists to receive it.
            if (activity.handler != null) {
                message.what = 1;
                activity.handler.sendMessage(message);
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        // On the first page a failure is reported as 1, and on later pages as 4. MainHandler
        // currently shows the same toast for both.
        if (activity.pageIndex == 1)
            message.what = 1;
        else
            message.what = 4;
        if (activity.handler != null)
            activity.handler.sendMessage(message);
    }
}
