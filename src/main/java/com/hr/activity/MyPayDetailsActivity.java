/*
 * Shows one payment order passed in as the "payInfo" extra and lets the user go on to pay it.
 * onCreate reads that entity, bindViews labels the pay button from its type, model, delivery flag
 * and state, and loadDetails posts the order id and token to the details endpoint. The parsed
 * result is kept in detailsEntity. The handler then either fills the text views and hides the
 * loading layout, or shows a timeout toast when nothing was parsed. Both click paths start
 * SelectPaymentActivity with the order id and request code 0.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.base.BaseActivity;
import com.hr.entity.MyPayDetailsEntity;
import com.hr.entity.MyPayEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.net.MyHttpHandler;
import com.hr.util.AppManager;
import com.hr.util.AppPaths;
import com.hr.util.JSONTokener;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.hr.widgets.ToastView;
import com.umeng.analytics.MobclickAgent;
import com.zby.zhengzhou.R;

public class MyPayDetailsActivity extends BaseActivity implements View.OnClickListener {
    public static String TAG = MyActivity.class.getSimpleName();
    private TextView titleName;
    private ImageView homeButton;

    /**
     * Order summary from the caller. bindViews and loadDetails both dereference it, so the
     * "payInfo" extra must be present.
     */
    MyPayEntity payEntity;
    /**
     * Set only by a successful response. It stays null offline or when parsing gives nothing, and
     * the handler treats that as a timeout.
     */
    MyPayDetailsEntity detailsEntity;

    TextView textView1;
    TextView textView3;
    TextView textView2;
    TextView textView5;
    TextView textView7;
    TextView textView8;
    TextView textView10;

    private String extraValue;

    private Button payButton;
    private boolean flag;
    LinearLayout loadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_details);
        AppManager.getInstance().addActivity(this);

        // Must run before initViews, because bindViews reads the pay type and state from this
        // entity.
        payEntity = (MyPayEntity) getIntent().getSerializableExtra("payInfo");
        initViews();
        loadDetails();
    }

    @Override
    public void initViews() {
        bindViews();
        loadingLayout = (LinearLayout) findViewById(R.id.theme_loading_layout);

        super.initViews();
    }

    private void bindViews() {
        titleName = (TextView) findViewById(R.id.title_name);
        // Replaced by the pay type's name once the details arrive.
        titleName.setText("支付详情");
        payButton = (Button) findViewById(R.id.pay);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView7 = (TextView) findViewById(R.id.textView7);
        textView8 = (TextView) findViewById(R.id.textView8);
        textView10 = (TextView) findViewById(R.id.textView10);
        homeButton = (ImageView) findViewById(R.id.gohome_btn);
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(this);

        // The button text is the state name looked up by pay type, pay model and delivery
        if (payEntity.getPay_type().equals("1")) {
            // Within pay type 1, a pay model other than "1" or "2" sets no text, so the button
            // keeps whatever text the layout gives it.
            if (payEntity.getPay_model().equals("1")) {
                payButton.setText(AppPaths.PAY_STATE_TYPE1_MODEL1.get(payEntity
                        .getPay_state()));
            } else if (payEntity.getPay_model().equals("2")) {
                payButton.setText(AppPaths.PAY_STATE_TYPE1_MODEL2.get(payEntity
                        .getPay_state()));
            }
        } else if (payEntity.getPay_type().equals("2")) {
            payButton.setText(AppPaths.PAY_STATE_TYPE2.get(payEntity
                    .getPay_state()));
        }
        else if (payEntity.getPay_type().equals("3")) {
            // Type 3 uses a separate state table when getIsdelivery() is 1; any other value falls
            // to the plain type-3 table.
            if (payEntity.getIsdelivery() == 1)
            {
                payButton.setText(AppPaths.PAY_STATE_TYPE3_DELIVERY.get(payEntity
                        .getPay_state()));
            }
            else
            {
                payButton.setText(AppPaths.PAY_STATE_TYPE3.get(payEntity
                        .getPay_state()));
            }

        }
        else
        {
            // Any pay type other than 1, 2 or 3 reuses the type-2 state names.
            payButton.setText(AppPaths.PAY_STATE_TYPE2.get(payEntity
                    .getPay_state()));
        }
        // When the looked-up state name is "待支付", the button is made visible and its text is
        // cleared.
        if (payButton.getText().toString().equals("待支付")) {
            payButton.setVisibility(View.VISIBLE);
            payButton.setText("");
        }
        // This listener replaces the activity as the button's handler: the pay button opens the
        // payment methods.
        payButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // This listener is set on payButton alone, so only this case can match here.
                    case R.id.pay:
                        // 跳转到支付方式
                        startActivityForResult(
                                new Intent(MyPayDetailsActivity.this,
                                        SelectPaymentActivity.class).putExtra("orderid", payEntity.getOrderid())
                                , 0);
                        break;
                    case R.id.gohome_btn:
                        finish();
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Launches the same payment screen as the pay button, for the mBtnPayment id. The home
            // button also reaches this method, because bindViews registers the activity as its
            // listener.
            case R.id.mBtnPayment: {
                // 跳转到支付方式
                startActivityForResult(
                        new Intent(MyPayDetailsActivity.this,
                                SelectPaymentActivity.class).putExtra("orderid", payEntity.getOrderid()),
                        0);
                break;
            }
            case R.id.gohome_btn:
                finish();
            default:
                break;
        }
    }

    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            // detailsEntity is null when offline (what 0) or when the response did not parse. The
            // loading layout then stays visible behind the toast.
            if (detailsEntity == null) {
                ToastView toaToastView = new ToastView(MyPayDetailsActivity.this,
                        "网络连接超时，请稍后再试");
                toaToastView.show();
            } else {
                textView1.setText(detailsEntity.getOrderid());
                textView3.setText(detailsEntity.getOrdertime());
                // The title switches from the fixed text set in bindViews to the name for the
                // response's pay type.
                titleName.setText(AppPaths.PAY_TYPE_NAMES.get(detailsEntity.getPay_type()));
                textView2.setText(detailsEntity.getOrder_price());
                textView5.setText(detailsEntity.getAddress());
                textView7.setText(detailsEntity.getServicename());
                textView8.setText(detailsEntity.getInvoice());
                textView10.setText(detailsEntity.getPay_money());
                // Only a successful parse hides the loading layout.
                loadingLayout.setVisibility(View.GONE);
            }
        }

    };

    public void loadDetails() {
        // what is 1 when a request is sent and 0 when there is no network. Offline, the handler
        // runs at once with no details and shows its timeout toast.
        Message msg = handler.obtainMessage();
        msg.what = 1;
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            msg.what = 0;
            msg.sendToTarget();
        } else {
            RequestParams params = new RequestParams();
            params.put("orderid", payEntity.getOrderid());
            params.put("token", PrefUtil.getToken());
            // Posts the order id and the stored token; msg is handed to the response handler.
            HttpClient.post(ApiUrls.PAY_DETAILS, params, new MyHttpHandler(msg) {

                @Override
                public void onSuccess(String response) {
                    // Set before super.onSuccess, so anything the base class triggers with msg
                    // already sees the parsed entity. A failed parse leaves it null, and the
                    // handler shows the timeout toast.
                    detailsEntity = JSONTokener.fromJson(response, MyPayDetailsEntity.class);

                    super.onSuccess(response);
                }

            });
        }
    }

    // 友盟
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics SDK can record time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
