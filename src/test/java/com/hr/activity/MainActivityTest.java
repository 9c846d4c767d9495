/*
 * Tests the home screen against the server that TestSupport starts. Before each test, the packaged
 * agent, province and city are stored and DHotelApplication.enabled is set. open waits until the
 * loading layout is gone, and started asserts which screen the next intent targets. The tests
 * cover how the sections render, the pull reload, the area popup, returning from the city list, a
 * changed located city, the offline toast, the screen each tap opens, and banner advancing with
 * wrap-around.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.hr.DHotelApplication;
import com.hr.TestSupport;
import com.hr.util.PrefUtil;
import com.hr.widgets.PageControlView;
import com.hr.widgets.ScrollLayout;
import com.zby.zhengzhou.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Before
	public void packagedCity() {
		PrefUtil.put("agentid", "102");
		PrefUtil.put("provinceid", "16");
		PrefUtil.put("cityid", "149");
		// Set before every test, since each test runs with fresh preferences and static state.
		DHotelApplication.enabled = true;
	}

	static MainActivity open() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View loading = main.findViewById(R.id.theme_loading_layout);
		// The loading layout turns GONE once the home data has been applied, so views can be read
		// after this returns.
		TestSupport.await(() -> loading.getVisibility() == View.GONE);
		return main;
	}

	static GridView grid(MainActivity main, int id) {
		return (GridView) main.findViewById(id);
	}

	/**
	 * Returns the intent so callers can also check its extras.
	 */
	static Intent started(MainActivity main, Class<?> screen) throws Exception {
		Intent next = ShopsActivityTest.started(main);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void theHomeShowsItsSectionsAndAPullReloadsIt() throws Exception {
		MainActivity main = open();
		assertEquals("郑州商圈", ShopSubScreensTest.title(main));
		// Three banners get three dots in the banner page control.
		assertEquals(3, main.bannerFlipper.getChildCount());
		assertEquals(3, ((PageControlView) main.findViewById(R.id.list_line_pageControl)).getChildCount());
		ScrollLayout pages = (ScrollLayout) main.findViewById(R.id.ScrollLayoutTest);
		assertEquals(2, pages.getChildCount());
		assertEquals(8, ((GridView) pages.getChildAt(0)).getAdapter().getCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.pageControl).getVisibility());
		// The category cells span two pages, so their page control is shown with two dots.
		assertEquals(2, ((PageControlView) main.findViewById(R.id.pageControl)).getChildCount());
		assertEquals("距离结束：", ShopsActivityTest.text(main, R.id.tv_juli));
		// Rebuilds the shown remaining time in seconds; for example, 1:02:03 gives 3600 + 120 + 3
		// = 3723. The shown time may trail countdownMillis by under 2 seconds.
		long left = Long.parseLong(ShopsActivityTest.text(main, R.id.hour)) * 3600
				+ Long.parseLong(ShopsActivityTest.text(main, R.id.minute)) * 60
				+ Long.parseLong(ShopsActivityTest.text(main, R.id.second));
		assertTrue(left * 1000 - main.countdownMillis < 2000);
		assertEquals(2, grid(main, R.id.gridviewqianggou).getAdapter().getCount());
		assertEquals(1, grid(main, R.id.gridviewsubject).getAdapter().getCount());
		assertEquals(View.VISIBLE, main.hotLayout.getVisibility());
		assertEquals(4, main.hotBuyList.size());
		assertEquals("饺子双人餐", main.hotBuyList.get(0).getTitle());

		// Clearing the list makes the reload observable: the wait ends only when it holds 4 items
		// again.
		main.hotBuyList.clear();
		long t = SystemClock.uptimeMillis();
		View list = main.findViewById(R.id.list_shops);
		// A down at y=20, five moves of 80 pixels each to y=420, and an up form a 400-pixel
		// downward drag on the list, which reloads the home.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
		for (int i = 1; i <= 5; i++)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 20 + i * 80, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 420, 0));
		TestSupport.await(() -> main.hotBuyList.size() == 4);
		assertEquals(4, main.hotBuyList.size());
	}

	@Test
	public void anAreaChosenInThePopupReloadsAndAnEmptyCityToasts() throws Exception {
		MainActivity main = open();
		main.cityView.performClick();
		// Tapping the city label loads its areas, and the popup is read once loading ends.
		TestSupport.await(() -> main.loadingView.getVisibility() == View.GONE);
		GridView areas = (GridView) main.areaPopup.getContentView().findViewById(R.id.gridView1);
		assertEquals(3, areas.getAdapter().getCount());
		// Position 1 stores areaid 2 and reloads for that area: two hot buys, with the label
		// showing 二七区.
		areas.performItemClick(null, 1, 1);
		assertEquals("2", PrefUtil.getString("areaid", ""));
		TestSupport.await(() -> main.hotBuyList.size() == 2);
		assertEquals("咖啡豆一袋", main.hotBuyList.get(0).getTitle());
		assertEquals("二七区", main.cityView.getText().toString());

		// City 150 has no data, so reloading empties the hot buys and toasts.
		PrefUtil.put("cityid", "150");
		main.requestHomeData();
		TestSupport.await(() -> main.hotBuyList.isEmpty());
		assertEquals("该城市还没有数据！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backInThePackagedCityTheHomeReloadsItsData() throws Exception {
		// The home starts in area 2 with two hot buys. Picking 郑州 at position 4 of the city list
		// resets areaid to 0, and restarting the home reloads it to four.
		PrefUtil.put("areaid", "2");
		ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = home.get();
		TestSupport.await(() -> main.hotBuyList.size() == 2);
		home.pause().stop();
		CityListActivity cities = Robolectric.setupActivity(CityListActivity.class);
		TestSupport.await(() -> cities.cityListView.getCount() > 0);
		shadowOf(cities.cityListView).performItemClick(4);
		home.restart().resume();
		TestSupport.await(() -> main.hotBuyList.size() == 4);
		assertEquals("饺子双人餐", main.hotBuyList.get(0).getTitle());
	}

	@Test
	public void aChangedLocatedCityIsAskedForAndStored() throws Exception {
		// The stored city 郑州 differs from the located 洛阳市. On open, the home switches to city 150,
		// stores the located name as changecity and resets areaid to 0; city 150 has no data,
		// hence the toast.
		PrefUtil.put("changecity", "郑州");
		PrefUtil.put("locationcity", "洛阳市");
		PrefUtil.put("district", "西工区");
		open();
		assertEquals("150", PrefUtil.getString("cityid", ""));
		assertEquals("洛阳市", PrefUtil.getString("changecity", ""));
		assertEquals("0", PrefUtil.getString("areaid", ""));
		assertEquals("该城市还没有数据！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withNoNetworkTheHomeSaysSo() {
		// openOffline opens the screen with no network.
		TestSupport.openOffline(MainActivity.class);
		assertEquals("请检查您的网络!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapsOpenTheirScreens() throws Exception {
		MainActivity main = open();
		ScrollLayout pages = (ScrollLayout) main.findViewById(R.id.ScrollLayoutTest);
		GridView first = (GridView) pages.getChildAt(0);
		// Cell 1 of the first page opens NearbyActivity titled 火锅 with parent id 66, and stores
		// the category names under shoptype.
		first.performItemClick(null, 1, 1);
		Intent shops = started(main, NearbyActivity.class);
		assertEquals("火锅", shops.getStringExtra("titlename"));
		assertEquals("66", shops.getStringExtra("sort2parentid"));
		assertTrue(PrefUtil.getString("shoptype", "").contains("咖啡厅"));
		first.performItemClick(null, 2, 2);
		// sort2position trails the cell by one here: cell 2 gives 1, and cell 0 gives -1.
		assertEquals(1, started(main, NearbyActivity.class).getIntExtra("sort2position", 0));
		first.performItemClick(null, 0, 0);
		assertEquals(-1, started(main, NearbyActivity.class).getIntExtra("sort2position", 0));

		// the second page's place search, by city name and then from the converted location
		ShopsActivityTest.touch(pages, 300, 60);
		assertEquals(1, pages.getCurIndex());
		PrefUtil.put("changecity", "郑州");
		((GridView) pages.getChildAt(1)).performItemClick(null, 0, 0);
		// With no located city stored, the place search URL uses region=changecity with a 1000
		// radius.
		assertTrue(started(main, WebActivity.class).getStringExtra("url").contains("query=银行&radius=1000&region=郑州"));
		PrefUtil.put("locationcity", "郑州市");
		PrefUtil.put("lon", "113.62");
		PrefUtil.put("lat", "34.75");
		((GridView) pages.getChildAt(1)).performItemClick(null, 0, 0);
		// Once a located city and coordinates are stored, the URL carries a converted location
		// pair, matched here only by its digit pattern.
		assertTrue(started(main, WebActivity.class).getStringExtra("url")
				.matches(".*query=银行&location=4129958\\.\\d+,1264\\d{4}\\.\\d+&radius.*"));

		// exactly eight categories: the last cell is all the categories
		main.categoryList.remove(8);
		// loadData rebuilds the category pages from the edited categoryList.
		main.loadData();
		((GridView) pages.getChildAt(0)).performItemClick(null, 7, 7);
		started(main, AllSortActivity.class);
		// seventeen: the third page's first cell is the last category
		for (int i = 0; i < 9; i++)
			main.categoryList.add(0, main.categoryList.get(0));
		// Nine copies of the first category at the front make 8 + 9 = 17 categories, which two
		// swipes reach on the third page.
		main.loadData();
		ShopsActivityTest.touch(pages, 300, 60);
		ShopsActivityTest.touch(pages, 300, 60);
		((GridView) pages.getChildAt(2)).performItemClick(null, 0, 0);
		assertEquals("电影院", started(main, NearbyActivity.class).getStringExtra("titlename"));

		grid(main, R.id.gridviewqianggou).performItemClick(null, 1, 1);
		// Cell 1 of the flash-sale grid passes fastId 1, and the more button passes that section's
		// end time.
		assertEquals("1", started(main, QiangGouActivity.class).getStringExtra("fastId"));
		main.findViewById(R.id.more).performClick();
		assertEquals("2030-12-31 23:59:59", started(main, QiangGouActivity.class).getStringExtra("endtime"));
		grid(main, R.id.gridviewsubject).performItemClick(null, 0, 0);
		assertTrue(started(main, SubjectActivity.class).getStringExtra("showpic").endsWith("img/topic1_2.png"));
		// The fourth hot-buy row's more button sends TAB_CHANGE_ACTION as a broadcast, the first
		// one recorded.
		main.hotBuyAdapter.getView(3, null, null).findViewById(R.id.more).performClick();
		Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(TabHostActivity.TAB_CHANGE_ACTION, tab.getAction());
		((ListView) main.findViewById(R.id.list_shops)).performItemClick(null, 3, 3);
		// Row 3 of the shop list opens the detail of buy 5002.
		assertEquals("5002", started(main, GroupBuyDetailActivity.class).getStringExtra("buyId"));
		main.findViewById(R.id.map).performClick();
		// The home's map button opens the map with type 2, while a single shop's address uses type
		// 1.
		assertEquals(2, started(main, MapActivity.class).getIntExtra("type", 0));
		main.findViewById(R.id.search_btn).performClick();
		started(main, ShopsSearchActivity.class);
	}

	// the dot drawn with the current image
	static int current(PageControlView dots) {
		// Walks the dots from index 0 until one is drawn with circle_01, so exactly one dot must
		// carry it.
		int i = 0;
		while (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() != R.drawable.circle_01)
			i++;
		return i;
	}

	@Test
	public void bannersAdvanceAndFlingWrappingAtTheEnds() throws Exception {
		MainActivity main = open();
		PageControlView dots = (PageControlView) main.findViewById(R.id.list_line_pageControl);
		// The banners advance on their own, so this waits for index 1.
		TestSupport.await(() -> main.bannerIndex == 1);
		assertEquals(1, main.bannerFlipper.getDisplayedChild());
		assertEquals(1, current(dots));
		// Two swipes in one direction take the banners from 1 to 2 and then wrap to 0. The
		// opposite swipe from 0 wraps back to 2, and the dots follow each move.
		ShopsActivityTest.touch(main.bannerFlipper, 300, 60);
		ShopsActivityTest.touch(main.bannerFlipper, 300, 60);
		assertEquals(0, main.bannerFlipper.getDisplayedChild());
		assertEquals(0, current(dots));
		ShopsActivityTest.touch(main.bannerFlipper, 60, 300);
		assertEquals(2, main.bannerFlipper.getDisplayedChild());
		assertEquals(2, current(dots));
	}
}
