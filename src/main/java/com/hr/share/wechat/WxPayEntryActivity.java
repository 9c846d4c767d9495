/*
 * Receives WeChat SDK callbacks in an activity. The API object handles the launch intent and any
 * later intent, and the SDK then calls onReq or onResp. For a pay response, onResp maps the error
 * code to a "type" extra and passes the order id from extData. It then opens PaySusActivity and
 * finishes both this activity and the static SelectPaymentActivity instance.
 */
package com.hr.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hr.activity.PaySusActivity;
import com.hr.activity.SelectPaymentActivity;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zby.zhengzhou.R;

public class WxPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest one and not the launch
        // intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        Log.d(TAG, "onPayFinish, errCode = " + resp.errStr);
        Log.d(TAG, "onPayFinish, errCode = " + resp.toString());

        Intent intent = new Intent();
        intent.setClass(WxPayEntryActivity.this, PaySusActivity.class);
        
        // 5: pay response
        if (resp.getType() == 5) {
            // errCode 0 becomes type 1, -2 becomes type 2, and any other code becomes type 0. For
            // example, errCode -1 gives type 0.
            if (resp.errCode == 0) {
                intent.putExtra("type", 1);
            } else if (resp.errCode == -2) {
                intent.putExtra("type", 2);
            } else {
                intent.putExtra("type", 0);
            }
            // The cast is made only inside the type check above.
            String orderid = ((PayResp) resp).extData;
            intent.putExtra("orderid", orderid);
            Log.d("++++++++++++++++++++++++++++","onPayFinish, orderid = " + orderid);
            startActivity(intent);
            finish();
            // Requires SelectPaymentActivity.instance to be set when a pay response arrives.
            SelectPaymentActivity.instance.finish();
        }
    }
}
