/*
 * Tests the splash screen, which start opens after faking the Wi-Fi network through
 * TabHostActivityTest.connect. On a known shop's hotspot, init stores the shop, agent, city,
 * payment and located-city preferences and offers a newer version. Dismissing the offer opens the
 * root tabs; accepting it starts the download, an install intent and a notification that reaches
 * 100%. An unknown hotspot stores no shop and keeps the packaged city. With versionCode raised to
 * 2, no update is offered.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.hr.TestSupport;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	static LogoActivity start(String ssid) {
		// The SSID is passed in quotes, the form in which Android reports SSIDs.
		TabHostActivityTest.connect(ssid);
		return Robolectric.buildActivity(LogoActivity.class).setup().get();
	}

	static AlertDialog updateDialog() throws Exception {
		// The dialog appears only after the asynchronous init, so this polls for it.
		TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void onAShopsHotspotInitStoresItsShopAndANewerVersionIsOffered() throws Exception {
		// A fixed position, so that locationcity is filled from its city.
		LocationClient.setPosition(new BDLocation(34.75, 113.62, "河南省", "郑州市", "268", "金水区", "金水路1号"));
		PrefUtil.put("agentid", "7");
		LogoActivity logo = start("\"LaoCheng-CA\"");
		AlertDialog dialog = updateDialog();
		assertEquals("1001", PrefUtil.getString("shopid", ""));
		// hostpodid takes the agentid stored before start (7), while agentid itself is overwritten
		// with the shop's 102.
		assertEquals("7", PrefUtil.getString("hostpodid", ""));
		assertEquals("102", PrefUtil.getString("agentid", ""));
		assertEquals("149", PrefUtil.getString("cityid", ""));
		assertEquals("wx-pay-0001", PrefUtil.getString("weixinid", ""));
		assertEquals("郑州市", PrefUtil.getString("locationcity", ""));
		assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.memo)).getText().toString());
		dialog.findViewById(R.id.set).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(TabHostActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
		assertTrue(logo.isFinishing());

		// Clears the recorded dialogs so the second run's dialog is found rather than the first.
		ShadowAlertDialog.reset();
		logo = start("\"LaoCheng-CA\"");
		updateDialog().findViewById(R.id.ok).performClick();
		assertEquals("已开始下载最新版App！", ShadowToast.getTextOfLatestToast());
		assertTrue(logo.isFinishing());
		Intent install = ShopsActivityTest.started(logo);
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("zhengzhou.apk"));
		// Inflates the notification's RemoteViews to read the percentage the finished download
		// left in them.
		View progress = logo.notification.contentView.apply(logo, null);
		assertEquals("100%", ((TextView) progress.findViewById(R.id.notificationPercent)).getText().toString());
	}

	@Test
	public void withoutAnUpdateOrWhenInitFailsTheRootTabsOpen() throws Exception {
		LogoActivity logo = start("\"Unknown-CA\"");
		assertEquals(TabHostActivity.class.getName(), ShopsActivityTest.started(logo).getComponent().getClassName());
		// No shop matches the unknown network, so shopid stays empty.
		assertEquals("", PrefUtil.getString("shopid", ""));
		// the packaged city, whose home the root tabs then load
		assertEquals("149", PrefUtil.getString("cityid", ""));
		assertEquals("16", PrefUtil.getString("provinceid", ""));

		// With the installed versionCode raised to 2, the second start opens the tabs directly and
		// shows no dialog.
		shadowOf(logo.getPackageManager()).getInternalMutablePackageInfo(logo.getPackageName()).versionCode = 2;
		logo = start("\"LaoCheng-CA\"");
		assertEquals(TabHostActivity.class.getName(), ShopsActivityTest.started(logo).getComponent().getClassName());
		assertEquals("1001", PrefUtil.getString("shopid", ""));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
