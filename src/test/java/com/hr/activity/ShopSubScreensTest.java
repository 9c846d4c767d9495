/*
 * Tests the shop's sub-screens: news, group-buy comments, coupons, and special services with their
 * details. Each screen is built from its intent extras and read once its loading layout is hidden.
 * Shared helpers wait for loading, render a single row and read the title. The special-services
 * tests also check paging: scrolling to the end fetches the next page, and a short page ends the
 * paging.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
public class ShopSubScreensTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	static ListView loaded(Activity activity) throws Exception {
		View loading = activity.findViewById(R.id.theme_loading_layout);
		// A hidden loading layout is the signal that the server's rows are in the list.
		TestSupport.await(() -> loading.getVisibility() == View.GONE);
		return (ListView) activity.findViewById(R.id.list);
	}

	static String line(ListView list, int row, int id) {
		// Positions count any header rows: with two services, row 2 is the second service, so one
		// header comes first.
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.title_name)).getText().toString();
	}

	@Test
	public void newsListShowsTheShopsNews() throws Exception {
		Intent intent = new Intent().putExtra("titlename", "企业动态").putExtra("shopid", "1001");
		Activity activity = Robolectric.buildActivity(CompanyNewsActivity.class, intent).setup().get();
		ListView list = loaded(activity);
		assertEquals("企业动态", title(activity));
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("春节照常营业", line(list, 0, android.R.id.text1));
	}

	@Test
	public void commentsListShowsAGroupBuysComments() throws Exception {
		Intent intent = new Intent().putExtra("commentType", "tuangou").putExtra("productid", "5001")
				.putExtra("producttype", "3");
		ListView list = loaded(Robolectric.buildActivity(ConmentListActivity.class, intent).setup().get());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("双人餐分量足，很划算。", line(list, 0, android.R.id.text2));
	}

	@Test
	public void couponsListShowsTheShopsCoupons() throws Exception {
		Intent intent = new Intent().putExtra("shopid", "1001");
		ListView list = loaded(Robolectric.buildActivity(FavorableActivity.class, intent).setup().get());
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("代金券  ￥20", line(list, 0, android.R.id.text1));
		assertEquals("满100元可用，有效期至2027-12-31", line(list, 0, android.R.id.text2));
	}

	@Test
	public void aShopWithoutCouponsSaysSo() throws Exception {
		Intent intent = new Intent().putExtra("shopid", "1003");
		ListView list = loaded(Robolectric.buildActivity(FavorableActivity.class, intent).setup().get());
		assertEquals(0, list.getAdapter().getCount());
		// A shop with no coupons leaves the list empty and toasts a notice.
		assertEquals("暂无数据哦！", ShadowToast.getTextOfLatestToast());
	}

	static ShopSpecialServiceActivity services(String shopId) throws Exception {
		ShopSpecialServiceActivity activity = Robolectric.buildActivity(ShopSpecialServiceActivity.class,
				new Intent().putExtra("shopid", shopId)).setup().get();
		loaded(activity);
		return activity;
	}

	@Test
	public void specialServicesScrolledToTheEndLoadTheNextPageUntilAShortOne() throws Exception {
		// Shop 1003 has 22 services, and the first page brings 20 of them.
		ShopSpecialServiceActivity activity = services("1003");
		assertEquals(20, activity.services.size());
		// Selecting the last position scrolls to the end, which starts the next page load.
		activity.listView.setSelection(activity.listView.getCount() - 1);
		TestSupport.await(() -> activity.services.size() == 22);
		// Position 22 is the single header plus 21 rows, so it shows the 22nd service.
		assertEquals("22号厅包场", line(activity.listView, 22, android.R.id.text1));
		// the short page was the last
		activity.listView.setSelection(activity.listView.getCount() - 1);
		// Idling the main looper runs any posted work. The page stays at 2 because the short page
		// (2 rows, fewer than 20) ended the paging.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, activity.page);
	}

	@Test
	public void specialServicesOpenTheirDetails() throws Exception {
		ShopSpecialServiceActivity activity = services("1001");
		ListView list = activity.listView;
		assertEquals(2, activity.services.size());
		assertEquals("外卖送餐", line(list, 2, android.R.id.text1));

		// Position 2 is the second service ("外卖送餐"), after the header.
		shadowOf(list).performItemClick(2);
		Intent next = shadowOf(activity).getNextStartedActivity();
		Activity details = Robolectric.buildActivity(ShopSpecialServiceDetailsActivity.class, next).setup().get();
		assertEquals("外卖送餐", title(details));
		assertEquals("￥5", ((TextView) details.findViewById(R.id.price)).getText().toString());
		assertEquals("三公里内送餐，满五十元免配送费。",
				((TextView) details.findViewById(R.id.content)).getText().toString());
	}
}
