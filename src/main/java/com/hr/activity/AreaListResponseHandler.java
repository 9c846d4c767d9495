package com.hr.activity;

import android.os.Message;

import com.hr.entity.Aread;

import org.json.JSONArray;
import org.json.JSONObject;

import com.hr.util.LogUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class AreaListResponseHandler extends JsonHttpResponseHandler {
    final MainActivity activity;
    final Message message;

    AreaListResponseHandler(MainActivity mainactivity, Message message1) {
        activity = mainactivity;
        message = message1;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonobject) {
        try {
            LogUtil.d(activity.TAG, jsonobject.toString());
            activity.areaList.clear();
            JSONArray jsonarray = jsonobject.getJSONArray("areaList");
            for (int i = 0; i < jsonarray.length(); i++) {
                Aread aread = new Aread(jsonarray.getJSONObject(i));
                activity.areaList.add(aread);
            }

            message.what = 3000;
            if (activity.handler != null)
                activity.handler.sendMessage(message);
        } catch (Exception exception) {
            exception.printStackTrace();
            if (activity.handler != null)
                activity.handler.sendMessage(message);
        }
    }

    public void onFailure(int statusCode, Header[] headers, String s, Throwable throwable) {
        if (activity.handler != null)
            activity.handler.sendMessage(message);
    }
}
