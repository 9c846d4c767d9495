/*
 * Walks the shop-list screens against the shared server. It covers the all-categories tree, read
 * from a stored or fetched shoptype preference, and the category and city-wide shop lists in
 * NearbyActivity. Keyword search and the topic and flash-sale group-buy lists are also covered.
 * opens() checks the next started intent's class and one string extra, while line, loaded and
 * title come from ShopSubScreensTest.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.Sort;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopListScreensTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	static void opens(android.app.Activity list, Class<?> screen, String key, String value) throws Exception {
		// The started intent comes from ShopsActivityTest.started, and one extra is compared, so
		// each test checks target screen and key in a single call.
		Intent next = ShopsActivityTest.started(list);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(value, next.getStringExtra(key));
	}

	@Test
	public void allCategoriesOpenASecondLevelTypesShopsAndAShopOpens() throws Exception {
		// The stored tree holds two top categories, with two and one second-level types.
		PrefUtil.put("shoptype", "{\"shoptype\":[{\"catid\":\"66\",\"catname\":\"美食\",\"twocats\":["
				+ "{\"catid\":\"102\",\"catname\":\"火锅\"},{\"catid\":\"101\",\"catname\":\"中餐\"}]},"
				+ "{\"catid\":\"67\",\"catname\":\"休闲\",\"twocats\":[{\"catid\":\"201\",\"catname\":\"咖啡厅\"}]}]}");
		AllSortActivity all = Robolectric.buildActivity(AllSortActivity.class).setup().get();
		ExpandableListView tree = (ExpandableListView) all.findViewById(R.id.list);
		// Five rows are two groups plus three children, so the groups are expanded; position 2 is
		// group 0's second child, type 101.
		assertEquals(5, tree.getCount());
		tree.performItemClick(null, 2, 0);
		Intent category = ShopsActivityTest.started(all);
		assertEquals(NearbyActivity.class.getName(), category.getComponent().getClassName());
		// The chosen type's name becomes the next screen's titlename extra, which is also its
		// title below.
		assertEquals("中餐", category.getStringExtra("titlename"));

		NearbyActivity nearby = Robolectric.buildActivity(NearbyActivity.class, category).setup().get();
		ListView list = ShopSubScreensTest.loaded(nearby);
		assertEquals("中餐", ShopSubScreensTest.title(nearby));
		// Only one shop comes back for type 101, and tapping it opens shop 1001.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("老城饺子馆", ShopSubScreensTest.line(list, 0, R.id.title));
		assertEquals("人均￥45", ShopSubScreensTest.line(list, 0, R.id.price));
		list.performItemClick(null, 0, 0);
		opens(nearby, ShopsActivity.class, "shopid", "1001");
	}

	@Test
	public void withNoStoredTreeAllCategoriesAskAndStoreIt() throws Exception {
		AllSortActivity all = Robolectric.buildActivity(AllSortActivity.class).setup().get();
		ExpandableListView tree = (ExpandableListView) all.findViewById(R.id.list);
		// No shoptype is seeded, so the tree comes from the server, and the wait covers that
		// request.
		TestSupport.await(() -> tree.getCount() > 0);
		assertEquals(8, tree.getCount());
		// Eight rows from three top categories leave five second-level rows; the fetched tree is
		// also stored, and it parses back into three sorts.
		assertEquals(3, Sort.list(PrefUtil.getString("shoptype", "")).size());
	}

	@Test
	public void theTabListsTheWholeCitysShops() throws Exception {
		NearbyActivity tab = Robolectric.buildActivity(NearbyActivity.class,
				new Intent().putExtra("titlename", "商家")).setup().get();
		ListView list = ShopSubScreensTest.loaded(tab);
		assertEquals(3, list.getAdapter().getCount());
		// Position 2 of the city-wide list is the third shop, 1003.
		list.performItemClick(null, 2, 0);
		opens(tab, ShopsActivity.class, "shopid", "1003");
	}

	@Test
	public void searchFindsByKeywordAndRefusesAnEmptyOne() throws Exception {
		ShopsSearchActivity search = Robolectric.buildActivity(ShopsSearchActivity.class).setup().get();
		ListView list = (ListView) search.findViewById(R.id.list);
		// An empty keyword toasts and leaves the loading layout hidden.
		search.findViewById(R.id.ok).performClick();
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, search.findViewById(R.id.theme_loading_layout).getVisibility());

		((EditText) search.findViewById(R.id.filter_edit)).setText("咖啡");
		search.findViewById(R.id.ok).performClick();
		list = ShopSubScreensTest.loaded(search);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("绿城咖啡", ShopSubScreensTest.line(list, 1, R.id.title));
		list.performItemClick(null, 1, 0);
		opens(search, ShopsActivity.class, "shopid", "1002");
		// The tap started exactly one screen, so the queue is empty afterwards.
		assertNull(shadowOf(search).getNextStartedActivity());
	}

	@Test
	public void aTopicAndAFlashSaleListTheirGroupBuysAndOpenOne() throws Exception {
		SubjectActivity topic = Robolectric.buildActivity(SubjectActivity.class,
				new Intent().putExtra("topicid", "1").putExtra("showpic", "img/topic1_2.png")).setup().get();
		ListView list = ShopSubScreensTest.loaded(topic);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("饺子双人餐", ShopSubScreensTest.line(list, 1, R.id.title));
		assertEquals("咖啡豆一袋", ShopSubScreensTest.line(list, 2, R.id.title));
		list.performItemClick(null, 2, 0);
		// Topic rows pass the group-buy id as buyId, while the flash sale below passes a shop id
		// as shopid.
		opens(topic, GroupBuyDetailActivity.class, "buyId", "5002");

		QiangGouActivity sale = Robolectric.buildActivity(QiangGouActivity.class,
				new Intent().putExtra("endtime", "2030-12-31 23:59:59").putExtra("fastId", "1")).setup().get();
		list = ShopSubScreensTest.loaded(sale);
		// Row 0 of the sale list is a plain TextView with the end time from the extra, so the
		// group-buy rows start at position 1.
		assertEquals("结束时间：2030-12-31 23:59:59", ((TextView) list.getAdapter().getView(0, null, list)).getText());
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("电影票单人", ShopSubScreensTest.line(list, 2, R.id.title));
		list.performItemClick(null, 2, 0);
		opens(sale, GroupBuyDetailActivity.class, "shopid", "1003");
	}
}
