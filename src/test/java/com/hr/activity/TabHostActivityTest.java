/*
 * Tests the tab root, with the RealTabs shadows swapped in through Config for the activity, tab
 * host, tab spec and sandbox. The first test checks the five tabs and the embedded screen behind
 * each. It also covers the tab-change and network-error broadcasts, the push token log, and the
 * double back press that finishes the root and kills the process. The second test runs the Wi-Fi
 * check service by hand and checks that the logo is enabled only while a shop's hotspot is
 * connected.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.TabHost;

import com.hr.RealTabs;
import com.hr.TestSupport;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Activity.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Sandbox.class })
public class TabHostActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	static TabHostActivity open(Intent intent) {
		return Robolectric.buildActivity(TabHostActivity.class, intent).setup().get();
	}

	static Activity screen(TabHostActivity root) {
		// The current tab's screen is the embedded activity that the LocalActivityManager holds as
		// current.
		return root.getLocalActivityManager().getCurrentActivity();
	}

	// the connected Wi-Fi's name, as the system gives it (in quotes)
	static void connect(String ssid) {
		// Builds a WifiInfo with the given SSID and installs it as the WifiManager's connection
		// info, which the check service reads.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		shadowOf(wifi).setConnectionInfo(info);
	}

	@Test
	public void fiveTabsTheirSwitchesBackTwiceAndThePushToken() throws Exception {
		// "selecttab" 3 opens the fourth tab, MyActivity.
		TabHostActivity root = open(new Intent().putExtra("selecttab", 3));
		TabHost host = root.getTabHost();
		assertEquals(5, host.getTabWidget().getTabCount());
		// The middle tab of the five is disabled.
		assertFalse(host.getTabWidget().getChildTabViewAt(2).isEnabled());
		assertEquals(MyActivity.class, screen(root).getClass());
		Class<?>[] screens = { MainActivity.class, GroupBuyActivity.class, NearbyActivity.class, MyActivity.class,
				MoreActivity.class };
		for (int i = 0; i < screens.length; i++) {
			host.setCurrentTab(i);
			assertEquals(screens[i], screen(root).getClass());
		}

		// The tab-change broadcast switches to tab 1, the group-buy screen; the switch is awaited
		// because the broadcast is delivered asynchronously.
		root.sendBroadcast(new Intent(TabHostActivity.TAB_CHANGE_ACTION));
		TestSupport.await(() -> host.getCurrentTab() == 1);
		assertEquals("团购", ShopSubScreensTest.title(screen(root)));
		root.sendBroadcast(new Intent("network error"));
		TestSupport.await(() -> "网络出错".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("网络出错", ShadowToast.getTextOfLatestToast());

		TestSupport.await(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("push token suss")));
		assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("push token suss")));

		// The first back press only toasts a hint. The second finishes the root and kills the
		// process.
		root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(root.isFinishing());
		root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(root.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void theWifiCheckEnablesTheLogoOnAShopsHotspotOnly() throws Exception {
		TabHostActivity root = open(new Intent());
		assertFalse(root.logoImage.isEnabled());
		// The root starts a service when it is created. Its class is found through the package
		// manager and then built by reflection.
		Intent check = shadowOf((Activity) root).getNextStartedService();
		String service = root.getPackageManager().resolveService(check, 0).serviceInfo.name;

		connect("\"LaoCheng-CA\"");
		// The "LaoCheng-CA" SSID makes the service store 1 under "isWifiSates". The default of 0
		// in the read means a 1 can only come from the service.
		Robolectric.buildService(Class.forName(service).asSubclass(Service.class), check).create().startCommand(0, 1);
		assertEquals(1, PrefUtil.getInt("isWifiSates", 0));
		// With a stored shop id, a new root enables the logo, and a click starts a screen for that
		// shop.
		PrefUtil.put("shopid", "1001");
		root = open(new Intent());
		assertTrue(root.logoImage.isEnabled());
		root.findViewById(R.id.logo_img).performClick();
		assertEquals("1001", shadowOf((Activity) root).getNextStartedActivity().getStringExtra("shopid"));

		connect("\"Home-WiFi\"");
		Robolectric.buildService(Class.forName(service).asSubclass(Service.class), check).create().startCommand(0, 2);
		// The default of 1 in this read proves the service wrote 0 for a non-shop SSID.
		assertEquals(0, PrefUtil.getInt("isWifiSates", 1));
		assertFalse(open(new Intent()).logoImage.isEnabled());
	}
}
