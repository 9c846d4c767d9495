/*
 * Builds a shop order from a cart kept in DHotelApplication.shopCards, which the confirmation
 * screen shares. ShopCartAdapter's rows call countOf and changeCount; these keep one
 * ShopCardEntity per product id and redraw the rows and the total. submitOrder checks the cart and
 * the address, joins the cart into a goods string and posts it. ShopOrderCallback then reports
 * through ShopOrderHandler.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.DHotelApplication;
import com.hr.adapter.ShangpinAdapter;
import com.hr.entity.NewShangpinEntity;
import com.hr.entity.ShopCardEntity;
import com.hr.net.ApiUrls;
import com.hr.net.HttpClient;
import com.hr.util.CommonUtil;
import com.hr.util.NetworkUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

/**
 * 在线订购: the shop's products with +/- into the cart (DHotelApplication.shopCards) and its total;
 * the order goes to the server with the stored delivery address (asked first when there is none),
 * then to the confirmation.
 */
public class ShopOrderActivity extends ShopsListActivity {
	private TextView totalText;
	private ShopCartAdapter cartAdapter;

	/**
	 * The layout and the handler are set in the constructor so they are in place before the
	 * inherited onCreate runs.
	 */
	public ShopOrderActivity() {
		layoutId = R.layout.activity_shop_cart;
		handler = new ShopOrderHandler(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Cleared before super.onCreate, so each opening starts with an empty cart whatever an
		// earlier screen left in it.
		DHotelApplication.shopCards.clear();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews() {
		super.initViews();
		((TextView) findViewById(R.id.title_name)).setText("在线订购");
		totalText = (TextView) findViewById(R.id.tital_price);
		findViewById(R.id.sub_order).setOnClickListener(this);
	}

	@Override
	ListAdapter createAdapter() {
		// The adapter is kept so that changeCount can notify it.
		return cartAdapter = new ShopCartAdapter(this, products);
	}

	int countOf(NewShangpinEntity product) {
		ShopCardEntity card = cardOf(product);
		return card == null ? 0 : card.getCount();
	}

	/**
	 * A minus on a product not in the cart is ignored, and a card that reaches 0 is removed, so
	 * the cart never holds an empty line.
	 */
	void changeCount(NewShangpinEntity product, int delta) {
		ShopCardEntity card = cardOf(product);
		if (card == null) {
			if (delta < 0)
				return;
			card = new ShopCardEntity(product);
			DHotelApplication.shopCards.add(card);
		}
		card.setCount(card.getCount() + delta);
		if (card.getCount() == 0)
			DHotelApplication.shopCards.remove(card);
		cartAdapter.notifyDataSetChanged();
		showTotal();
	}

	/**
	 * A linear scan that matches by product id with equals, so another object for the same product
	 * finds the same card.
	 */
	private ShopCardEntity cardOf(NewShangpinEntity product) {
		for (ShopCardEntity card : DHotelApplication.shopCards) {
			if (card.getProduct().getId().equals(product.getId()))
				return card;
		}
		return null;
	}

	/**
	 * Example: two items at price 12.5 and one at 3 give 28, shown through ShangpinAdapter.price.
	 */
	private void showTotal() {
		double total = 0;
		for (ShopCardEntity card : DHotelApplication.shopCards)
			total += card.getCount() * card.getProduct().getPrice();
		totalText.setText("合计：" + ShangpinAdapter.price(total));
	}

	// 下单: "productid:count,..." of the cart
	void submitOrder() {
		if (DHotelApplication.shopCards.isEmpty()) {
			CommonUtil.showToast(this, "请选择商品");
			return;
		}
		// With no stored consignee name, the address form opens with request 0; onActivityResult
		// resubmits when the form returns RESULT_CODE_ADDRESS.
		if (PrefUtil.getString("name", "").equals("")) {
			CommonUtil.showToast(this, "请编辑收货人信息");
			startActivityForResult(new Intent(this, DMManageAdressActivity.class), 0);
			return;
		}
		// Example: two of product 12 and one of product 15 give "12:2,15:1"; a comma goes only
		// between entries.
		StringBuilder goods = new StringBuilder();
		for (ShopCardEntity card : DHotelApplication.shopCards)
			goods.append(goods.length() == 0 ? "" : ",").append(card.getProduct().getId()).append(':')
					.append(card.getCount());
		Message message = new Message();
		// 300 stays for the callback; 0 means there is no network and nothing is sent.
		message.what = 300;
		if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			message.what = 0;
			handler.sendMessage(message);
		} else {
			RequestParams params = new RequestParams();
			params.put("shopid", shopId);
			params.put("userid", PrefUtil.getString("userid", "0"));
			params.put("goods", goods.toString());
			params.put("shippingname", PrefUtil.getString("name", ""));
			params.put("shippingphone", PrefUtil.getString("tel", ""));
			params.put("shippingcity", PrefUtil.getString("shenshi", ""));
			params.put("shippingaddress", PrefUtil.getString("addr", ""));
			params.put("shippingpostcode", PrefUtil.getString("youbian", ""));
			HttpClient.post(ApiUrls.SUBMIT_SHOP_ORDER, params, new ShopOrderCallback(this, message));
		}
	}

	// The address form came back: the order goes on
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code leaves the order unsent.
		if (resultCode == GroupOrderActivity.RESULT_CODE_ADDRESS)
			submitOrder();
	}

	// The confirmation empties the cart when it pauses: the rows and the total show it as it is
	@Override
	protected void onResume() {
		super.onResume();
		listView.invalidateViews();
		showTotal();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sub_order) {
			submitOrder();
		} else {
			// Other clicks go to the list screen's own handling.
			super.onClick(v);
		}
	}
}
