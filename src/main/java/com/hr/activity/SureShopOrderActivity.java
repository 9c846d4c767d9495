/*
 * Shows the order confirmation screen for a shop cart. onCreate reads the total, shipping fee,
 * delivery time and order id from the launching intent. initViews then fills the title bar, the
 * price and address texts, and a goods list backed by the application-wide
 * DHotelApplication.shopCards. The shipping rows appear only when CommonUtil.isLogisticsEnabled
 * returns true. Tapping the pay row opens SelectPaymentActivity with the order id, and the shared
 * cart is cleared in onPause once the activity is finishing.
 */
package com.hr.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.DHotelApplication;
import com.hr.adapter.ShopOrderAdapter;
import com.hr.base.BaseActivity;
import com.hr.entity.Coupon;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.PrefUtil;
import com.hr.widgets.XListView;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zby.zhengzhou.R;

import java.util.ArrayList;

public class SureShopOrderActivity extends BaseActivity implements View.OnClickListener {
	private TextView titleText;
	private ImageView homeButton;

	private LinearLayout wechatPayLayout;
	private LinearLayout yunfeiLayout;
	private LinearLayout logisticsLayout;

	private TextView nameText;
	private TextView telText;
	private TextView provinceText;
	private TextView addressText;
	private TextView postcodeText;
	private TextView totalPriceText;
	private TextView shippingFeeText;
	private TextView deliveryTimeText;
	private String totalPrice = "";

	private XListView goodsList;
	private IWXAPI wxApi;

	protected String logTag = "SureShopOrderActivity";

	protected ArrayList<Coupon> coupons = new ArrayList<Coupon>();

	private String shippingFee;
	private String deliveryTime;
	private String orderId = "";

	private ProgressDialog progressDialog;
	protected Double amount;
	protected double amountValue;

	LinearLayout containerLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_sure_shop_order);
		AppManager.getInstance().addActivity(this);
		// These extra keys must match the ones the launching screen puts in. shippingFee is
		// dereferenced in initViews, so the "yunfei" extra has to be present.
		totalPrice = getIntent().getStringExtra("titalPrice");
		shippingFee = getIntent().getStringExtra("yunfei");
		deliveryTime = getIntent().getStringExtra("songhuoTime");
		orderId = getIntent().getStringExtra("orderid");

		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		wxApi.registerApp("YOUR_WX_APP_ID");

		initViews();
	}

	@Override
	public void initViews() {
		initTitleBar();

		goodsList = (XListView) findViewById(R.id.list_my_shopcart);
		// Both pull gestures are disabled so the list acts as a plain fixed list, and the footer
		// is added before setAdapter is called.
		goodsList.setPullLoadEnable(false);
		goodsList.setPullRefreshEnable(false);
		goodsList.addFooterView(LayoutInflater.from(this).inflate(
				R.layout.sure_shopcart_footer, null));

		logisticsLayout = (LinearLayout) findViewById(R.id.wuliuxinxi);
		yunfeiLayout = (LinearLayout) findViewById(R.id.yunfei_layout);
		// The logistics block and the shipping-fee row follow the same flag, so they are always
		// shown or hidden together.
		if (!CommonUtil.isLogisticsEnabled()) {
			logisticsLayout.setVisibility(View.GONE);
			yunfeiLayout.setVisibility(View.GONE);
		} else {
			logisticsLayout.setVisibility(View.VISIBLE);
			yunfeiLayout.setVisibility(View.VISIBLE);
		}

		totalPriceText = (TextView) findViewById(R.id.tital_price);
		totalPriceText.setText(totalPrice + "元");
		wechatPayLayout = (LinearLayout) findViewById(R.id.weixinzhifu);
		wechatPayLayout.setOnClickListener(this);

		shippingFeeText = (TextView) findViewById(R.id.yunfei_text);
		deliveryTimeText = (TextView) findViewById(R.id.songhuo_time);
		deliveryTimeText.setText(deliveryTime);

		// Only the exact string "0" shows the free-shipping text. Any other value, for example
		// "8", is shown as "8元", so "0.00" would display as "0.00元".
		if (shippingFee.equals("0")) {
			shippingFeeText.setText("免运费");
		} else {
			shippingFeeText.setText(shippingFee + "元");
		}

		nameText = (TextView) findViewById(R.id.name);
		telText = (TextView) findViewById(R.id.tel);
		provinceText = (TextView) findViewById(R.id.shenshi);
		addressText = (TextView) findViewById(R.id.addr);
		postcodeText = (TextView) findViewById(R.id.youbian);

		// The delivery address comes from values saved in preferences, not from the intent, and a
		// missing key shows as empty text.
		nameText.setText(PrefUtil.getString("name", ""));
		telText.setText(PrefUtil.getString("tel", ""));
		provinceText.setText(PrefUtil.getString("shenshi", ""));
		addressText.setText(PrefUtil.getString("addr", ""));
		postcodeText.setText(PrefUtil.getString("youbian", ""));

		// The adapter receives DHotelApplication.shopCards, the same list that onPause clears when
		// this screen finishes.
		ShopOrderAdapter goodsAdapter = new ShopOrderAdapter(this,
				DHotelApplication.shopCards);
		goodsList.setAdapter(goodsAdapter);
		super.initViews();

	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.title_name);
		titleText.setText("确认商品订单");
		homeButton = (ImageView) findViewById(R.id.gohome_btn);
		homeButton.setOnClickListener(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		// The shared cart list is emptied when this screen is left, not while the payment screen is
		// on top of it.
		if (isFinishing())
			DHotelApplication.shopCards.clear();
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The home button only finishes the screen; because isFinishing is then true, onPause
		// clears the cart.
		case R.id.gohome_btn:
			finish();
			break;
		case R.id.weixinzhifu:
			Intent intent = new Intent(SureShopOrderActivity.this,
					SelectPaymentActivity.class);
			intent.putExtra("orderid", orderId);
			// Order type 101 is passed with the order id. This screen stays underneath while the
			// payment screen is shown, so the cart survives until this screen itself finishes.
			intent.putExtra("ordertype", 101);
			startActivity(intent);

			break;
		}
	}


}
