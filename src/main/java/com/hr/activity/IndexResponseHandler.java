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

    IndexResponseHandler(MainActivity mainactivity, Message message1) {
        activity = mainactivity;
        message = message1;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonobject) {
        try {
            LogUtil.d("TAG", jsonobject.toString());
            if (jsonobject.has("indexList")) {
                JSONObject jsonobject1 = jsonobject.getJSONObject("indexList");
                activity.clearData();
                if (jsonobject1.has("bannerList")) {
                    JSONArray jsonarray = jsonobject1.getJSONArray("bannerList");
                    for (int i = 0; i < jsonarray.length(); i++) {
                        MainBanner mainbanner = new MainBanner(jsonarray.getJSONObject(i));
                        activity.mainBannerList.add(mainbanner);
                    }

                }
                if (jsonobject1.has("categroyList")) {
                    JSONArray jsonarray1 = jsonobject1.getJSONArray("categroyList");
                    for (int j = 0; j < jsonarray1.length(); j++) {
                        Categroy categroy1 = new Categroy(jsonarray1.getJSONObject(j));
                        activity.categoryList.add(categroy1);
                    }

                }
                if (jsonobject1.has("topicList")) {
                    JSONArray jsonarray2 = jsonobject1.getJSONArray("topicList");
                    for (int k = 0; k < jsonarray2.length(); k++) {
                        Subject subject = new Subject(jsonarray2.getJSONObject(k));
                        activity.subjectList.add(subject);
                    }

                }
                if (jsonobject1.has("fastbuyMap")) {
                    JSONObject jsonobject2 = jsonobject1.getJSONObject("fastbuyMap");
                    if (jsonobject2.has("id"))
                        activity.currentTag = jsonobject2.getString("id");
                    if (jsonobject2.has("begintime"))
                        activity.startTime = jsonobject2.getString("begintime");
                    if (jsonobject2.has("endtime"))
                        activity.endTime = jsonobject2.getString("endtime");
                    if (jsonobject2.has("flashSaleList")) {
                        JSONArray jsonarray3 = jsonobject2.getJSONArray("flashSaleList");
                        for (int l = 0; l < jsonarray3.length(); l++) {
                            FastSale fastsale = new FastSale(jsonarray3.getJSONObject(l));
                            activity.flashSaleList.add(fastsale);
                        }

                    }
                }
                if (jsonobject1.has("hotList")) {
                    JSONArray jsonarray4 = jsonobject1.getJSONArray("hotList");
                    for (int i1 = 0; i1 < jsonarray4.length(); i1++) {
                        HotBuy hotbuy = new HotBuy(jsonarray4.getJSONObject(i1));
                        activity.hotBuyList.add(hotbuy);
                    }

                    if (jsonarray4.length() > 0) {
                        activity.hotBuyList.add(new HotBuy());
                        activity.hotLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.hotLayout.setVisibility(View.GONE);
                    }
                }
            }
            message.what = 2;
            if (activity.handler != null)
                activity.handler.sendMessage(message);
        } catch (Exception exception) {
            exception.printStackTrace();
            if (activity.handler != null) {
                message.what = 1;
                activity.handler.sendMessage(message);
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        if (activity.pageIndex == 1)
            message.what = 1;
        else
            message.what = 4;
        if (activity.handler != null)
            activity.handler.sendMessage(message);
    }
}
