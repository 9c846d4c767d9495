/*
 * Tests that a product row in the shop's product list opens its detail screen. The detail screen
 * shows the product's title, its price with two decimals, and its description, as loaded from the
 * test server for shop 1002.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopsListActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void aProductOpensItsDetails() throws Exception {
		ShopsListActivity shop = Robolectric.buildActivity(ShopsListActivity.class, new Intent()
				.putExtra("shopid", "1002").putExtra("discount", "8.8").putExtra("model", 2)).setup().get();
		ListView list = (ListView) shop.findViewById(R.id.list);
		// The adapter is only awaited because the product list fills in asynchronously.
		TestSupport.await(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		// Position 1 is the second of the two products.
		list.performItemClick(null, 1, 1);
		NewProductDetailActivity detail = Robolectric.buildActivity(NewProductDetailActivity.class,
				shadowOf(shop).getNextStartedActivity()).setup().get();
		assertEquals("提拉米苏", ((TextView) detail.findViewById(R.id.title)).getText().toString());
		assertEquals("￥32.00", ((TextView) detail.findViewById(R.id.price)).getText().toString());
		assertEquals("一块，当日制作", ((TextView) detail.findViewById(R.id.info)).getText().toString());
	}
}
