/*
 * Checks how the application's static location client handles fixes from the library's test
 * position. Each test sets a position, a one-second scan span and a counting listener, starts the
 * client, then advances the main looper twenty seconds. A fix with a city is stored in preferences
 * after one callback. Failed fixes store default values, and callbacks stop at five.
 */
package com.hr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.hr.util.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DHotelApplicationTest {
	/**
	 * Counts listener callbacks; JUnit creates a new instance per test, so each count starts at 0.
	 */
	int fixes;

	private void locate(BDLocation position) {
		com.baidu.location.LocationClient.setPosition(position);
		LocationClientOption option = new LocationClientOption();
		option.setScanSpan(1000);
		DHotelApplication.locationClient.setLocOption(option);
		DHotelApplication.locationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				fixes++;
			}
		});
		DHotelApplication.locationClient.start();
		// At a 1000 ms scan span, twenty seconds would allow about twenty fixes, so counts of 1
		// and 5 show where the client stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
	}

	@Test
	public void aFixWithACityIsStoredAndStopsTheClient() {
		assertEquals(DHotelApplication.class, RuntimeEnvironment.getApplication().getClass());
		locate(new BDLocation(34.75, 113.62, "河南省", "郑州市", "268", "金水区", "河南省郑州市金水区"));
		assertEquals(1, fixes);
		assertEquals("河南省", PrefUtil.getString("province", ""));
		assertEquals("268", PrefUtil.getString("locationcityid", ""));
		assertEquals("郑州市", PrefUtil.getString("locationcity", ""));
		assertEquals("113.62", PrefUtil.getString("lon", ""));
		assertEquals("34.75", PrefUtil.getString("lat", ""));
		assertEquals("河南省郑州市金水区", PrefUtil.getString("adress", ""));
		assertEquals("金水区", PrefUtil.getString("district", ""));
	}

	@Test
	public void failedFixesStoreDefaultsUntilTheFifthStopsTheClient() {
		locate(new BDLocation(0, 0, null, "", null, null, null));
		assertEquals(5, fixes);
		assertEquals("", PrefUtil.getString("locationcity", null));
		assertEquals("116.3", PrefUtil.getString("lon", ""));
		assertEquals("39.9", PrefUtil.getString("lat", ""));
		assertEquals("点击获取地址", PrefUtil.getString("adress", ""));
	}
}
