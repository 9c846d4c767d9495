/*
 * Opens the single-shop map with a ShopV2Entity in the "shop" extra and checks both outcomes.
 * Coordinate strings give markers at exactly that point with no toast, and the nav button shows
 * its popup. Empty strings give no markers, a not-found toast, and a location client that stops
 * with the screen.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.map.Marker;
import com.hr.entity.ShopV2Entity;
import com.zby.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapSingleShopActivityTest {

	/**
	 * Latitude and longitude are passed as strings because the entity's setters take text; setup()
	 * drives the activity through create, start and resume before returning it.
	 */
	private static ActivityController<MapSingleShopActivity> open(String latitude, String longitude) {
		ShopV2Entity shop = new ShopV2Entity();
		shop.setShopname("老城饺子馆");
		shop.setLatitude(latitude);
		shop.setLongitude(longitude);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSingleShopActivity.class).putExtra("shop", shop);
		return Robolectric.buildActivity(MapSingleShopActivity.class, intent).setup();
	}

	@Test
	public void marksTheShopAndTheNavButtonOffersTheChoice() {
		MapSingleShopActivity activity = open("34.7725", "113.6801").get();
		assertFalse(activity.baiduMap.getMarkers().isEmpty());
		// Every marker is checked, not just the first, so any extra marker must also sit on the
		// shop's point.
		for (Marker marker : activity.baiduMap.getMarkers()) {
			assertEquals(34.7725, marker.getPosition().latitude, 1e-9);
			assertEquals(113.6801, marker.getPosition().longitude, 1e-9);
		}
		assertNull(ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.mBtnNav).performClick();
		assertTrue(activity.popupWindow.isShowing());
	}

	@Test
	public void aShopWithoutCoordinatesIsNotFound() {
		ActivityController<MapSingleShopActivity> screen = open("", "");
		assertTrue(screen.get().baiduMap.getMarkers().isEmpty());
		assertEquals("没有查找到相应位置！", ShadowToast.getTextOfLatestToast());
		// Reuses MapActivityTest's teardown check, passing this screen's own location client.
		MapActivityTest.locatingEndsWith(screen, screen.get().locationClient);
	}
}
