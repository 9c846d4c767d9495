/*
 * Robolectric tests drive the shop ordering screen against a server started once per class. The
 * first test builds a cart by tapping plus and minus on product rows and submits it. It then fills
 * the address form, confirms the order and moves on to payment, and finally reads the order back
 * from the server's order details. The shared helper opens the screen for shop 1001 and waits for
 * its product list, so every tap lands on loaded rows. The second test checks the refusals for an
 * empty cart and for a quantity above stock.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.MyPayEntity;
import com.hr.util.JSONTokener;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopOrderActivityTest {

	/**
	 * Runs once, before any activity is built, because every screen here loads its data from this
	 * server.
	 */
	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	private static ActivityController<ShopOrderActivity> shop() throws Exception {
		ActivityController<ShopOrderActivity> shop = Robolectric.buildActivity(ShopOrderActivity.class, new Intent()
				.putExtra("shopid", "1001").putExtra("model", 1).putExtra("islianjie", false)).setup();
		ListView list = (ListView) shop.get().findViewById(R.id.list);
		// The adapter is awaited because the product list fills in asynchronously; the taps below
		// call getView on it.
		TestSupport.await(() -> list.getAdapter() != null);
		return shop;
	}

	// taps + (1) or - (-1) on the product's row
	private static void tap(ShopOrderActivity shop, int row, int delta) {
		ListView list = (ListView) shop.findViewById(R.id.list);
		// Builds a fresh row view (null convertView) and clicks jia when delta is positive, jian
		// otherwise. Only the sign of delta matters.
		list.getAdapter().getView(row, null, list).findViewById(delta > 0 ? R.id.jia : R.id.jian).performClick();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void theCartIsOrderedToTheAddressConfirmedAndPaid() throws Exception {
		// Logs in as user "6" through MyActivityTest's helper before the screen opens.
		MyActivityTest.login("6");
		ActivityController<ShopOrderActivity> controller = shop();
		ShopOrderActivity shop = controller.get();
		assertEquals(3, ((ListView) shop.findViewById(R.id.list)).getAdapter().getCount());
		// Net result of these five taps: two of row 0 and one of row 2 (two plus, two plus, one
		// minus), for a total of ￥44.00.
		tap(shop, 0, 1);
		tap(shop, 0, 1);
		tap(shop, 2, 1);
		tap(shop, 2, 1);
		tap(shop, 2, -1);
		assertEquals("合计：￥44.00", text(shop, R.id.tital_price));

		// with no address the form comes first, then the order goes on to it
		shop.findViewById(R.id.sub_order).performClick();
		// No address is saved yet, so the submit is expected to toast a prompt and start the
		// address form.
		assertEquals("请编辑收货人信息", ShadowToast.getTextOfLatestToast());
		Intent form = shadowOf(shop).getNextStartedActivity();
		assertEquals(DMManageAdressActivity.class.getName(), form.getComponent().getClassName());
		DMManageAdressActivity address = Robolectric.buildActivity(DMManageAdressActivity.class, form).setup().get();
		int[] ids = { R.id.name, R.id.tel, R.id.shenshi, R.id.addr, R.id.youbian };
		String[] values = { "周八", "13800000006", "河南省郑州市", "经三路6号", "450000" };
		for (int i = 0; i < ids.length; i++)
			((EditText) address.findViewById(ids[i])).setText(values[i]);
		address.findViewById(R.id.sure).performClick();
		// Robolectric does not deliver activity results by itself, so the form's result code and
		// intent are handed back to the order screen by hand.
		shadowOf(shop).receiveResult(form, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
		Intent[] confirm = new Intent[1];
		// The confirmation is started after asynchronous work, so the test polls for it; the
		// one-slot array lets the lambda store the intent.
		TestSupport.await(() -> (confirm[0] = shadowOf(shop).getNextStartedActivity()) != null);
		// Puts the order screen into the background, as it would be under the confirmation, so
		// that restart/resume later runs its return path.
		controller.pause().stop();
		ActivityController<SureShopOrderActivity> confirmation = Robolectric.buildActivity(SureShopOrderActivity.class,
				confirm[0]).setup();
		SureShopOrderActivity sure = confirmation.get();
		assertEquals("经三路6号", text(sure, R.id.addr));
		// 49 is the 44 for the goods plus the 5 delivery fee checked on the next line.
		assertEquals("49元", text(sure, R.id.tital_price));
		assertEquals("5元", text(sure, R.id.yunfei_text));
		assertEquals("下单后30分钟内送达", text(sure, R.id.songhuo_time));
		ListView cart = (ListView) sure.findViewById(R.id.list_my_shopcart);
		// The list's adapter is wrapped in a HeaderViewListAdapter, so the count comes from the
		// wrapped adapter: one line per distinct product.
		assertEquals(2, ((HeaderViewListAdapter) cart.getAdapter()).getWrappedAdapter().getCount());

		sure.findViewById(R.id.weixinzhifu).performClick();
		Intent payment = shadowOf(sure).getNextStartedActivity();
		assertEquals(SelectPaymentActivity.class.getName(), payment.getComponent().getClassName());
		assertEquals(confirm[0].getStringExtra("orderid"), payment.getStringExtra("orderid"));
		assertEquals(101, payment.getIntExtra("ordertype", 0));

		// under the payment screen the cart stays; back from the confirmation, it is empty
		confirmation.pause().stop();
		assertEquals(2, ((HeaderViewListAdapter) cart.getAdapter()).getWrappedAdapter().getCount());
		confirmation.restart().resume();
		// Finishing and destroying the confirmation returns to the order screen, whose total then
		// reads ￥0.00.
		sure.finish();
		confirmation.pause().stop().destroy();
		controller.restart().resume();
		assertEquals("合计：￥0.00", text(shop, R.id.tital_price));

		// the server's order holds the address
		MyPayEntity order = JSONTokener.fromJson("{orderid:'" + confirm[0].getStringExtra("orderid")
				+ "',pay_type:'1',pay_model:'2',pay_state:'0'}", MyPayEntity.class);
		MyPayDetailsActivity details = Robolectric.buildActivity(MyPayDetailsActivity.class,
				new Intent().putExtra("payInfo", order)).setup().get();
		// The details load asynchronously, so the test waits until the address field has text.
		TestSupport.await(() -> text(details, R.id.textView5).length() > 0);
		assertEquals("经三路6号", text(details, R.id.textView5));
	}

	@Test
	public void anEmptyCartAndMoreThanTheStockAreRefused() throws Exception {
		PrefUtil.put("name", "周八");
		ShopOrderActivity shop = shop().get();
		shop.findViewById(R.id.sub_order).performClick();
		// The empty-cart refusal is asserted right after the click, so it is toasted without
		// waiting on the server.
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 4; i++)
			tap(shop, 2, 1);
		shop.findViewById(R.id.sub_order).performClick();
		// The stock check answers later. Waiting only for "any toast" would pass at once on the
		// empty-cart toast, so the test waits for a different text.
		TestSupport.await(() -> !"请选择商品".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("凉拌黄瓜库存不足", ShadowToast.getTextOfLatestToast());
	}
}
