/*
 * Tests the shop home screen against the test server. It covers loading details and modules,
 * toasts for modules a shop has not opened, and a failed load for an unknown id. It also covers
 * adding and removing a favourite, the desktop shortcut, the call dialog, events with their
 * details, and the image slider's flings and taps. Helpers open a shop and wait for its loading
 * view to hide, poll for the next started activity, and synthesise a horizontal touch gesture.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopsActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	static ShopsActivity open(String shopid) throws Exception {
		ShopsActivity shop = Robolectric.buildActivity(ShopsActivity.class, new Intent().putExtra("shopid", shopid))
				.setup().get();
		// A hidden loading view is the signal that the shop's data has arrived.
		TestSupport.await(() -> shop.loadingView.getVisibility() == View.GONE);
		return shop;
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Intent started(android.app.Activity activity) throws Exception {
		Intent[] next = new Intent[1];
		// Activity starts can follow asynchronous work, so the test polls; the one-slot array
		// carries the intent out of the lambda.
		TestSupport.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	// a touch from x to x2 over 20 ms: a fling when they differ, else a tap
	static void touch(View view, float x, float x2) {
		// All three events share t as their down time: down at x, a move to the midpoint 10 ms
		// later, and up at x2 after 20 ms, all at y = 40.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 40, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x + x2) / 2, 40, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, 40, 0));
	}

	@Test
	public void theShopLoadsWithItsModulesAndClosedOnesToast() throws Exception {
		ShopsActivity shop = open("1001");
		assertEquals("老城饺子馆", text(shop, R.id.title_name));
		assertEquals("地址：金水区花园路18号", text(shop, R.id.adr));
		// Shop 1001 fills the slider with three children.
		assertEquals(3, shop.viewFlipper.getChildCount());
		assertEquals("饺子馆简介", text(shop, R.id.department));
		// The load also writes the shop's discount and delivery price to preferences.
		assertEquals("9.5折", PrefUtil.getString("discountContent", ""));
		assertEquals("5.00", PrefUtil.getString("sendprice", ""));
		shop.findViewById(R.id.news).performClick();
		Intent news = started(shop);
		assertEquals(CompanyNewsActivity.class.getName(), news.getComponent().getClassName());
		assertEquals("饺子馆新闻", news.getStringExtra("titlename"));
		// the push registration's id reaches the server
		TestSupport.await(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("push token suss")));
		assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("push token suss")));

		// Shop 1003 has none of these modules open, and each click toasts its own text.
		ShopsActivity closed = open("1003");
		closed.findViewById(R.id.group_buy).performClick();
		assertEquals("商户暂未开通", ShadowToast.getTextOfLatestToast());
		closed.findViewById(R.id.buyone).performClick();
		assertEquals("商户未开通", ShadowToast.getTextOfLatestToast());
		closed.findViewById(R.id.department).performClick();
		assertEquals("企业未开通！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aShopIdTheServerDoesNotHaveFailsToLoad() throws Exception {
		ShopsActivity shop = Robolectric.buildActivity(ShopsActivity.class, new Intent().putExtra("shopid", "9999"))
				.setup().get();
		// Shop id 9999 is unknown to the server, so the load toasts a failure.
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("获取失败!", ShadowToast.getTextOfLatestToast());
		shop.findViewById(R.id.linpay).performClick(); // nothing to pay
		assertNull(shadowOf(shop).getNextStartedActivity());
	}

	@Test
	public void favouriteIsAddedAndRemovedAndARefusalFails() throws Exception {
		ShopsActivity shop = open("1002");
		// No user id is stored yet, so the first favourite request is refused.
		shop.favoriteIcon.performClick();
		TestSupport.await(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("收藏失败", ShadowToast.getTextOfLatestToast());

		// With user id 6 the add succeeds: isFavorite turns true, a preference keyed by the shop
		// id gets a value, and the icon switches to xing.
		PrefUtil.put("userid", "6");
		shop.favoriteIcon.performClick();
		TestSupport.await(() -> shop.isFavorite);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("10021", PrefUtil.getString("1002isFavrote", ""));
		assertEquals(R.drawable.xing, shadowOf(shop.favoriteIcon.getBackground()).getCreatedFromResId());

		// A second click removes the favourite, clears that preference and puts back the top_xing
		// icon.
		shop.favoriteIcon.performClick();
		TestSupport.await(() -> !shop.isFavorite);
		assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("", PrefUtil.getString("1002isFavrote", ""));
		assertEquals(R.drawable.top_xing, shadowOf(shop.favoriteIcon.getBackground()).getCreatedFromResId());
	}

	@Test
	public void shortcutCallAndEvents() throws Exception {
		ShopsActivity shop = open("1001");
		shop.findViewById(R.id.savedesk).performClick();
		assertEquals("已添加该店的桌面快捷方式！", ShadowToast.getTextOfLatestToast());
		// The shortcut is requested with the launcher's install broadcast, which carries the shop
		// name and an inner intent holding the shop id.
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
		assertEquals("老城饺子馆", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent open = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals("1001", open.getStringExtra("shopid"));
		shop.findViewById(R.id.savedesk).performClick(); // it is there already
		assertEquals("已添加该店的桌面快捷方式！", ShadowToast.getTextOfLatestToast());

		shop.findViewById(R.id.phone).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Confirming the dialog closes it and starts an intent with a tel: URI for the shop's
		// number.
		dialog.findViewById(R.id.yes).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("tel:0371-61000001", started(shop).getData().toString());

		shop.findViewById(R.id.huodong).performClick();
		ShopHuoDongActivity events = Robolectric.buildActivity(ShopHuoDongActivity.class, started(shop)).setup().get();
		ListView list = (ListView) events.findViewById(R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 is the second event, "会员日".
		list.performItemClick(null, 1, 1);
		HuodongDetailsActivity details = Robolectric.buildActivity(HuodongDetailsActivity.class, started(events))
				.setup().get();
		assertEquals("会员日", text(details, R.id.title));
		assertEquals("每周三会员送小菜", text(details, R.id.info).trim());
	}

	@Test
	public void theSliderFlingsAndItsTapsOpenTheApkDownloadAndModules() throws Exception {
		ShopsActivity shop = open("1001");
		// Flinging from 300 to 60 advances from child 0 to child 1. The two flings from 60 to 300
		// then go back 1 → 0 and wrap round to 2 of the three children. The last fling from 300 to
		// 60 wraps 2 → 0.
		touch(shop.viewFlipper, 300, 60);
		assertEquals(1, shop.viewFlipper.getDisplayedChild());
		assertEquals(1, shop.currentIndex);
		touch(shop.viewFlipper, 60, 300);
		touch(shop.viewFlipper, 60, 300);
		assertEquals(2, shop.viewFlipper.getDisplayedChild());
		assertEquals(2, shop.currentIndex);
		touch(shop.viewFlipper, 300, 60);
		assertEquals(0, shop.currentIndex);

		// A tap (same x) on child 0 asks for confirmation. The first confirmation is accepted and
		// the tap repeated, and after the second acceptance a view intent for the downloaded apk
		// is started.
		touch(shop.viewFlipper, 100, 100);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(confirm);
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		touch(shop.viewFlipper, 100, 100);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent install = started(shop);
		assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("app1001.apk"));
		// notificationView is applied, which inflates the progress notification so its percentage
		// and title can be read.
		View progress = shop.notificationView.apply(shop, null);
		assertEquals("100%", ((TextView) progress.findViewById(R.id.notificationPercent)).getText().toString());
		assertEquals("郑州商圈下载完成", ((TextView) progress.findViewById(R.id.notificationTitle)).getText().toString());

		// A fling to child 1 and a tap there open the news screen.
		touch(shop.viewFlipper, 300, 60);
		touch(shop.viewFlipper, 100, 100);
		assertEquals(CompanyNewsActivity.class.getName(), started(shop).getComponent().getClassName());
	}
}
