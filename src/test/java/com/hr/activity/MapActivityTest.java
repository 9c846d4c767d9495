/*
 * Drives the shop map screen under Robolectric against the test server, which is started once per
 * class. Shops become map markers whose icons follow their category, and a marker tap starts the
 * shop screen. An address intent with empty coordinates gives a toast and no markers.
 * locatingEndsWith is shared with MapSingleShopActivityTest: it tears a screen down, registers a
 * counting listener, then advances the main looper three seconds and expects no location
 * callbacks.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.hr.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void theShopsBecomeMarkersByCategoryAndATapOpensTheShop() throws Exception {
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		List<Marker> markers = map.baiduMap.getMarkers();
		// Markers appear only after the server answers, so the list is polled until it holds
		// three; the icon checks below rely on the markers being added in the order cyIcon,
		// ylIcon, lifeIcon.
		TestSupport.await(() -> markers.size() == 3);
		assertEquals(3, markers.size());
		assertSame(map.cyIcon, markers.get(0).getIcon());
		assertSame(map.ylIcon, markers.get(1).getIcon());
		assertSame(map.lifeIcon, markers.get(2).getIcon());
		assertEquals(34.7466, markers.get(1).getPosition().latitude, 1e-9);

		// The listener is taken from the map and called directly, so the activity's own click
		// handler runs; the second marker carries shop id 1002.
		map.baiduMap.getOnMarkerClickListener().onMarkerClick(markers.get(1));
		Intent shop = ShopsActivityTest.started(map);
		assertEquals(ShopsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("1002", shop.getStringExtra("shopid"));
	}

	@Test
	public void anAddressWithoutCoordinatesIsNotFound() {
		// Type 1 with empty jdu and wdu extras is the address case; empty strings leave no point
		// to place on the map.
		Intent intent = new Intent().putExtra("type", 1).putExtra("jdu", "").putExtra("wdu", "");
		ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class, intent).setup();
		MapActivity map = screen.get();
		assertEquals("没有查找到您选择商家的位置", ShadowToast.getTextOfLatestToast());
		assertTrue(map.baiduMap.getMarkers().isEmpty());
		locatingEndsWith(screen, map.locationClient);
	}

	@Test
	public void withNoNetworkTheShopsMapSaysSo() {
		TestSupport.openOffline(MapActivity.class);
		assertEquals("请检查您的网络!", ShadowToast.getTextOfLatestToast());
	}

	// Once the screen is gone, its location client reports no more fixes
	static void locatingEndsWith(ActivityController<?> screen, LocationClient client) {
		// The listener is registered only after destroy, so a nonzero count would mean the client
		// still delivered fixes to a screen that no longer exists.
		screen.pause().stop().destroy();
		// A one-element array lets the lambda increment a counter, since a captured local must be
		// effectively final.
		int[] fixes = { 0 };
		client.registerLocationListener(location -> fixes[0]++);
		// idleFor advances the paused main looper by three seconds of virtual time, letting any
		// pending location callbacks run before the count is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(0, fixes[0]);
	}
}
