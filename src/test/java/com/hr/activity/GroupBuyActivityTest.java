/*
 * Covers the group-buy list and detail screens against the server that TestSupport starts. Opened
 * as a tab, the list shows the city's three buys; opened with a shopid, it shows only that shop's
 * one buy, and a row starts the detail with shopid and buyId. The detail tests check shown fields,
 * the picture flipper, a favourite that persists across reloads, and the timer stopping on
 * destroy. Buy hands the whole GroupBuy2 to the order screen, the address opens a single-marker
 * map, and a sold-out buy refuses. Shared helpers come from ShopSubScreensTest and
 * ShopsActivityTest.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.hr.TestSupport;
import com.hr.entity.GroupBuy2;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * Opens the detail for a shop and buy and blocks until its asynchronous load has set the
	 * detail field, so callers can read its views at once.
	 */
	static GroupBuyDetailActivity detail(String shopid, String buyId) throws Exception {
		GroupBuyDetailActivity detail = Robolectric.buildActivity(GroupBuyDetailActivity.class,
				new Intent().putExtra("shopid", shopid).putExtra("buyId", buyId)).setup().get();
		TestSupport.await(() -> detail.detail != null);
		return detail;
	}

	@Test
	public void theTabListsTheCitysGroupBuysAShopOnlyItsOwnAndARowOpensItsDetail() throws Exception {
		GroupBuyActivity tab = Robolectric.buildActivity(GroupBuyActivity.class,
				new Intent().putExtra("titlename", "团购").putExtra("ishaveGoHome", false)).setup().get();
		ListView list = ShopSubScreensTest.loaded(tab);
		// With ishaveGoHome false, the home button is hidden.
		assertEquals(View.GONE, tab.findViewById(R.id.gohome_btn).getVisibility());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("饺子双人餐", ShopSubScreensTest.line(list, 0, R.id.title));
		// The old price is shown as a decimal followed by 元.
		assertEquals("78.0元", ShopSubScreensTest.line(list, 0, R.id.oldprice));

		GroupBuyActivity shop = Robolectric.buildActivity(GroupBuyActivity.class, new Intent().putExtra("shopid", "1002"))
				.setup().get();
		list = ShopSubScreensTest.loaded(shop);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("咖啡豆一袋", ShopSubScreensTest.line(list, 0, R.id.title));
		list.performItemClick(null, 0, 0);
		// The click's result is the next started activity, which carries both ids of the row's
		// buy.
		Intent detail = ShopsActivityTest.started(shop);
		assertEquals(GroupBuyDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("1002", detail.getStringExtra("shopid"));
		assertEquals("5002", detail.getStringExtra("buyId"));
	}

	@Test
	public void theDetailShowsItsFieldsAndItsFavouriteToggles() throws Exception {
		PrefUtil.put("userid", "6");
		GroupBuyDetailActivity detail = detail("1001", "5001");
		assertEquals("饺子双人餐", ShopsActivityTest.text(detail, R.id.shopname));
		assertEquals("49.0", ShopsActivityTest.text(detail, R.id.price));
		assertEquals("120", ShopsActivityTest.text(detail, R.id.payed));
		assertEquals("2027-12-31", ShopsActivityTest.text(detail, R.id.endtime));
		assertEquals("老城饺子馆", ShopsActivityTest.text(detail, R.id.shopnamedetail));
		assertEquals(2, detail.flipper.getChildCount());
		// The shared touch helper swipes the current picture, moving the two-picture flipper from
		// index 0 to 1.
		ShopsActivityTest.touch(detail.flipper.getCurrentView(), 300, 20);
		assertEquals(1, detail.flipper.getDisplayedChild());
		assertEquals(View.GONE, detail.findViewById(R.id.theme_loading_layout).getVisibility());

		detail.favoriteView.performClick();
		// The favourite request is asynchronous, so this waits until the loaded model's isFav
		// turns 1; the star drawable then switches to xing.
		TestSupport.await(() -> detail.detail.data.getIsFav() == 1);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.xing, shadowOf(detail.favoriteView.getDrawable()).getCreatedFromResId());
		// the stand-in keeps it: the page opened again shows it
		assertEquals(1, detail("1001", "5001").detail.data.getIsFav());
		detail.favoriteView.performClick();
		TestSupport.await(() -> detail.detail.data.getIsFav() == 0);
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());

		// the pictures' timer ends with the screen
		ActivityController<GroupBuyDetailActivity> left = Robolectric.buildActivity(GroupBuyDetailActivity.class,
				new Intent().putExtra("shopid", "1001").putExtra("buyId", "5001")).setup();
		left.pause().stop().destroy();
		// A java.util.Timer refuses new tasks with IllegalStateException once it has been
		// cancelled, so this proves destroy cancelled it.
		assertThrows(IllegalStateException.class, () -> left.get().timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 1));
	}

	@Test
	public void buyOpensTheOrderUnlessSoldOutAndTheAddressOpensTheMap() throws Exception {
		GroupBuyDetailActivity detail = detail("1001", "5001");
		detail.findViewById(R.id.buy).performClick();
		Intent order = ShopsActivityTest.started(detail);
		assertEquals(GroupOrderActivity.class.getName(), order.getComponent().getClassName());
		// The order receives the group buy as a serializable extra: id 5001 at 49.0, limited to 5
		// per person.
		GroupBuy2 data = (GroupBuy2) order.getSerializableExtra("data");
		assertEquals("5001", data.getId());
		assertEquals(49.0, data.getPrice(), 0);
		assertEquals(5, data.getOnebuycount());

		detail.findViewById(R.id.adr).performClick();
		Intent map = ShopsActivityTest.started(detail);
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		// The map gets type 1 (the default of 2 applies only if the extra is absent) and the
		// shop's coordinates as strings in jdu and wdu.
		assertEquals(1, map.getIntExtra("type", 2));
		assertEquals("113.6801", map.getStringExtra("jdu"));
		assertEquals("34.7725", map.getStringExtra("wdu"));
		// the shop's marker, which no tap listener turns into a shop of the shops' map
		MapActivity shopMap = Robolectric.buildActivity(MapActivity.class, map).setup().get();
		assertEquals(1, shopMap.baiduMap.getMarkers().size());
		assertNull(shopMap.baiduMap.getOnMarkerClickListener());

		GroupBuyDetailActivity soldOut = detail("1003", "5003");
		// For buy 5003 the end-time row is hidden.
		assertEquals(View.GONE, soldOut.findViewById(R.id.linendtime).getVisibility());
		soldOut.findViewById(R.id.buy).performClick();
		assertEquals("已售完", ShadowToast.getTextOfLatestToast());
		// After the sold-out toast, no activity has been started.
		assertTrue(shadowOf(soldOut).getNextStartedActivity() == null);
	}
}
