/*
 * Covers the favourites screens against the shared server, with user 1 signed in before each test.
 * MyShouCangActivity's tabs each load a list whose rows open a detail screen. A tab clicked
 * offline toasts and hides the loading layout. A pull on MyFavoriteActivity's XListView reloads
 * without adding rows. text() is reused by MyScreensTest; open() builds the started screen from
 * its intent; switchTab waits for a new adapter.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.widgets.XListView;
import com.zby.zhengzhou.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFavoritesTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Before
	public void login() {
		MyActivityTest.login("1");
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// Taps a row and shows the screen it opens
	private static <T extends Activity> T open(Activity from, XListView list, int position, Class<T> screen) {
		// The position counts the list's header views; the id is passed as 0.
		list.performItemClick(null, position, 0);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void switchTab(Activity activity, XListView list, int tab) throws Exception {
		// The current adapter is captured before the click, so the wait ends only once the tab has
		// replaced it; checking for null would pass at once.
		ListAdapter shown = list.getAdapter();
		activity.findViewById(tab).performClick();
		TestSupport.await(() -> list.getAdapter() != shown);
	}

	@Test
	public void eachTabListsItsFavouritesAndOpensTheirDetails() throws Exception {
		MyShouCangActivity favorites = Robolectric.setupActivity(MyShouCangActivity.class);
		XListView list = (XListView) favorites.findViewById(R.id.my_shoucang);
		TestSupport.await(() -> list.getAdapter() != null);
		// rows start at 2: the pull header, then the screen's header
		assertEquals("饺子双人餐", text(open(favorites, list, 2, ProductDetailActivity.class), R.id.title));

		switchTab(favorites, list, R.id.shangjia);
		// On the other tabs the first row sits at position 3, one beyond the first tab's position
		// 2.
		NewShangjiaActivity shop = open(favorites, list, 3, NewShangjiaActivity.class);
		assertEquals("绿城咖啡", text(shop, R.id.title));
		assertEquals("二七区大学路66号", text(shop, R.id.info));

		switchTab(favorites, list, R.id.shangpin);
		NewProductDetailActivity product = open(favorites, list, 3, NewProductDetailActivity.class);
		assertEquals("拿铁", text(product, R.id.title));
		assertEquals("￥26.00", text(product, R.id.price));
	}

	@Test
	public void withNoNetworkATabSaysSoAndStopsLoading() {
		MyShouCangActivity favorites = TestSupport.openOffline(MyShouCangActivity.class);
		favorites.findViewById(R.id.shangjia).performClick();
		// idle() runs the posted main-thread work, so the tab's offline handling has finished
		// before the toast and loading layout are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请检查您的网络!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, favorites.loadingLayout.getVisibility());
	}

	@Test
	public void aPullLoadsTheShopFavouritesAgainInPlace() throws Exception {
		MyFavoriteActivity favorites = Robolectric.setupActivity(MyFavoriteActivity.class);
		XListView list = (XListView) favorites.findViewById(R.id.list_my_favorite);
		TestSupport.await(() -> list.getAdapter() != null);
		assertEquals(2, favorites.favorites.size());

		// A down at y 10, a move to y 600 and an up there make a 590-pixel pull; the hint then
		// showing the loading text proves the drag passed the refresh point.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 600, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 600, 0));
		TextView hint = (TextView) list.findViewById(R.id.xlistview_header_hint_textview);
		assertEquals("正在加载...", hint.getText().toString());
		// The hint going back to its pull text marks the reload as finished.
		TestSupport.await(() -> "下拉刷新".equals(hint.getText().toString()));
		// Still 2 rows, not 4, shows the reload replaced the list instead of appending to it.
		assertEquals(2, favorites.favorites.size());
		assertEquals(2, favorites.adapter.getCount());
		// This list has only the pull header before its rows, so position 1 is the first shop.
		assertEquals("老城饺子馆", text(open(favorites, list, 1, NewShangjiaActivity.class), R.id.title));
	}
}
