package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopOrderActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	private static ShopOrderActivity shop() throws Exception {
		ShopOrderActivity shop = Robolectric.buildActivity(ShopOrderActivity.class, new Intent()
				.putExtra("shopid", "1001").putExtra("model", 1).putExtra("islianjie", false)).setup().get();
		ListView list = (ListView) shop.findViewById(R.id.list);
		TestSupport.await(() -> list.getAdapter() != null);
		return shop;
	}

	// taps + (1) or - (-1) on the product's row
	private static void tap(ShopOrderActivity shop, int row, int delta) {
		ListView list = (ListView) shop.findViewById(R.id.list);
		list.getAdapter().getView(row, null, list).findViewById(delta > 0 ? R.id.jia : R.id.jian).performClick();
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void theCartIsOrderedConfirmedAndPaid() throws Exception {
		ShopOrderActivity shop = shop();
		assertEquals(3, ((ListView) shop.findViewById(R.id.list)).getAdapter().getCount());
		tap(shop, 0, 1);
		tap(shop, 0, 1);
		tap(shop, 2, 1);
		tap(shop, 2, 1);
		tap(shop, 2, -1);
		assertEquals("合计：￥44.00", text(shop, R.id.tital_price));

		shop.findViewById(R.id.sub_order).performClick();
		Intent[] confirm = new Intent[1];
		TestSupport.await(() -> (confirm[0] = shadowOf(shop).getNextStartedActivity()) != null);
		SureShopOrderActivity sure = Robolectric.buildActivity(SureShopOrderActivity.class, confirm[0]).setup().get();
		assertEquals("49元", text(sure, R.id.tital_price));
		assertEquals("5元", text(sure, R.id.yunfei_text));
		assertEquals("下单后30分钟内送达", text(sure, R.id.songhuo_time));
		ListView cart = (ListView) sure.findViewById(R.id.list_my_shopcart);
		assertEquals(2, ((HeaderViewListAdapter) cart.getAdapter()).getWrappedAdapter().getCount());

		sure.findViewById(R.id.weixinzhifu).performClick();
		Intent payment = shadowOf(sure).getNextStartedActivity();
		assertEquals(SelectPaymentActivity.class.getName(), payment.getComponent().getClassName());
		assertEquals(confirm[0].getStringExtra("orderid"), payment.getStringExtra("orderid"));
		assertEquals(101, payment.getIntExtra("ordertype", 0));
	}

	@Test
	public void anEmptyCartAndMoreThanTheStockAreRefused() throws Exception {
		ShopOrderActivity shop = shop();
		shop.findViewById(R.id.sub_order).performClick();
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 4; i++)
			tap(shop, 2, 1);
		shop.findViewById(R.id.sub_order).performClick();
		TestSupport.await(() -> !"请选择商品".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("凉拌黄瓜库存不足", ShadowToast.getTextOfLatestToast());
	}
}
