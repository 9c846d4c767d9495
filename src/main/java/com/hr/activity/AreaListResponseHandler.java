/*
 * Rebuilds MainActivity.areaList from the "areaList" array of a JSON response and notifies the
 * activity handler. A successful parse sends the message as 3000. A parse error or a failed
 * request sends the same message with whatever what value it already carried.
 */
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

    AreaListResponseHandler(MainActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            LogUtil.d(activity.TAG, response.toString());
            // The list is cleared before parsing, so an exception partway through leaves only the
            // entries read so far.
            activity.areaList.clear();
            JSONArray areas = response.getJSONArray("areaList");
            for (int i = 0; i < areas.length(); i++) {
                activity.areaList.add(new Aread(areas.getJSONObject(i)));
            }

            // MainHandler reacts to 3000 by setting up the area adapter and hiding the loading
            // view.
            message.what = 3000;
            // Every send is guarded against a null handler.
            if (activity.handler != null)
                activity.handler.sendMessage(message);
        } catch (Exception exception) {
            exception.printStackTrace();
            if (activity.handler != null)
                activity.handler.sendMessage(message);
        }
    }

    /**
     * No what is set here, so the caller's preset value decides how the handler reacts.
     */
    public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
        if (activity.handler != null)
            activity.handler.sendMessage(message);
    }
}
