/*
 * Checks the user's coupon, voucher and payment screens against the shared server, with user 1
 * signed in before each test. Coupons show with an expiring-count banner whose tap opens a screen
 * listing only those coupons. Vouchers render their used state, and offline, the voucher list and
 * the order details toast. An order from the My list or from JSON shows its details and opens
 * payment. Each screen is built from the previous one's intent.
 */
package com.hr.activity;

import static com.hr.activity.MyFavoritesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.MyPayEntity;
import com.hr.util.JSONTokener;
import com.zby.zhengzhou.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Before
	public void login() {
		MyActivityTest.login("1");
	}

	@Test
	public void theCouponsShowAndTheExpiringOnesOpenApart() throws Exception {
		MyCouponActivity coupons = Robolectric.setupActivity(MyCouponActivity.class);
		ListView list = (ListView) coupons.findViewById(R.id.list_my_coupon);
		// The adapter is set only once the server answers, so its presence marks the load as done.
		TestSupport.await(() -> coupons.adapter != null);
		assertEquals(2, coupons.adapter.getCount());
		assertEquals("您有1张优惠劵即将到期", text(coupons, R.id.over_num));
		// Position 1 is the second coupon; its shop id 1001 travels in the started intent.
		list.performItemClick(null, 1, 0);
		assertEquals("1001", shadowOf(coupons).getNextStartedActivity().getStringExtra("shopid"));

		coupons.findViewById(R.id.layout_over).performClick();
		MyOverCouponActivity over = Robolectric.buildActivity(MyOverCouponActivity.class,
				shadowOf(coupons).getNextStartedActivity()).setup().get();
		TestSupport.await(() -> over.adapter != null);
		// The expiring screen holds one coupon, matching the count of one in the banner above, and
		// hides its own banner.
		assertEquals(1, over.adapter.getCount());
		assertEquals("代金券", over.coupons.get(0).getTitle());
		assertEquals(View.GONE, over.findViewById(R.id.layout_over).getVisibility());
	}

	@Test
	public void theVouchersShowWhetherUsed() throws Exception {
		MyTuanGouQuanActivity vouchers = Robolectric.setupActivity(MyTuanGouQuanActivity.class);
		TestSupport.await(() -> vouchers.groupBuyAdapter != null);
		assertEquals(2, vouchers.groupBuyAdapter.getCount());
		// getView with no recycled view inflates row 1 fresh, so its two text lines can be read
		// without laying out the list.
		View used = vouchers.groupBuyAdapter.getView(1, null, vouchers.groupBuyListView);
		assertEquals("电影票单人  2025 0115 6666", ((TextView) used.findViewById(android.R.id.text1)).getText());
		assertEquals("有效期至  已使用", ((TextView) used.findViewById(android.R.id.text2)).getText());
	}

	@Test
	public void withNoNetworkTheVouchersAndAnOrdersDetailsSaySo() throws Exception {
		MyTuanGouQuanActivity vouchers = TestSupport.openOffline(MyTuanGouQuanActivity.class);
		assertEquals("请检查您的网络!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, vouchers.loadingLayout.getVisibility());

		// JSONTokener.fromJson accepts unquoted keys and single-quoted values here; only the
		// fields the details screen reads are filled.
		MyPayEntity order = JSONTokener.fromJson("{orderid:'9001',pay_type:'3',pay_model:'1',pay_state:'0'}",
				MyPayEntity.class);
		Robolectric.buildActivity(MyPayDetailsActivity.class, new Intent().putExtra("payInfo", order)).setup();
		// The details request fails offline; idle() lets its failure toast post before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("网络连接超时，请稍后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void myPaymentsListTheUsersOrdersAndARowShowsItsDetails() throws Exception {
		MyActivity my = Robolectric.buildActivity(MyActivity.class, new Intent().putExtra("titlename", "我的"))
				.setup().get();
		((ListView) my.findViewById(R.id.list)).performItemClick(null, 8, 8);
		MyPayActivity pays = Robolectric.buildActivity(MyPayActivity.class, shadowOf(my).getNextStartedActivity())
				.setup().get();
		TestSupport.await(() -> pays.payListView.getAdapter() != null);
		ListView list = pays.payListView;
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 is checked for its state only; row 1 is checked field by field against a shop
		// order's name, time, type, amount and state.
		assertEquals("待支付", ShopSubScreensTest.line(list, 0, R.id.my_pay_state));
		String[] shopOrder = { "绿城咖啡", "2026-12-05 18:30:00", "商家订单", "￥58", "已送达" };
		int[] ids = { R.id.my_pay_shops_name, R.id.my_pay_time, R.id.my_pay_type, R.id.my_pay_rmb, R.id.my_pay_state };
		// ids and shopOrder pair up by index, so adding a field means adding to both arrays.
		for (int i = 0; i < ids.length; i++)
			assertEquals(shopOrder[i], ShopSubScreensTest.line(list, 1, ids[i]));

		list.performItemClick(null, 1, 1);
		MyPayDetailsActivity details = Robolectric.buildActivity(MyPayDetailsActivity.class,
				shadowOf(pays).getNextStartedActivity()).setup().get();
		// textView1 holds the order id once the server fills it, so non-empty text marks the
		// details loaded; 9002 is row 1's order.
		TestSupport.await(() -> text(details, R.id.textView1).length() > 0);
		assertEquals("9002", text(details, R.id.textView1));
		assertEquals("商家订单", text(details, R.id.title_name));
		assertEquals("金水区经三路6号", text(details, R.id.textView5));
	}

	@Test
	public void payDetailsShowAndThePayButtonOpensPayment() throws Exception {
		MyPayEntity order = JSONTokener.fromJson(
				"{orderid:'9001',pay_type:'3',pay_model:'1',pay_state:'0',isdelivery:0}", MyPayEntity.class);
		MyPayDetailsActivity details = Robolectric.buildActivity(MyPayDetailsActivity.class,
				new Intent().putExtra("payInfo", order)).setup().get();
		TestSupport.await(() -> text(details, R.id.textView1).length() > 0);
		assertEquals("团购订单", text(details, R.id.title_name));
		assertEquals("98", text(details, R.id.textView2));
		assertEquals("金水区花园路18号", text(details, R.id.textView5));
		assertEquals("饺子双人餐", text(details, R.id.textView7));
		assertEquals(View.GONE, details.loadingLayout.getVisibility());

		assertEquals(View.VISIBLE, details.findViewById(R.id.pay).getVisibility());
		details.findViewById(R.id.pay).performClick();
		ShadowActivity.IntentForResult payment = shadowOf(details).getNextStartedActivityForResult();
		assertEquals(SelectPaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
		assertEquals("9001", payment.intent.getStringExtra("orderid"));
		// Payment is started for a result with request code 0 and carries the order id under
		// "orderid".
		assertEquals(0, payment.requestCode);
	}
}
