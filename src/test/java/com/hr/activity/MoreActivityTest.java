/*
 * Exercises the More screen against the shared test server. The update check offers and downloads
 * a new version, then reports the current one. The clear action wipes cache files, downloaded
 * apks, saved cities and the stored category tree. Scan results become shop screens only for links
 * on the API base. The help and about entries also open, and every test builds a fresh activity
 * through open().
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.City;
import com.hr.util.AppPaths;
import com.hr.util.JsonUtils;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalDb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	static MoreActivity open() {
		return Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	@Test
	public void anUpdateIsOfferedAndDownloadedOrTheVersionIsCurrent() throws Exception {
		MoreActivity more = open();
		more.findViewById(R.id.update).performClick();
		// The update check waits on the server, so the dialog exists only after its answer;
		// polling keeps the test from reading a null dialog.
		TestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.set).getVisibility());
		// ok is clicked twice; the checks below require only the downloading toast, one started
		// install intent and isDownloading cleared afterwards.
		dialog.findViewById(R.id.ok).performClick();
		dialog.findViewById(R.id.ok).performClick();
		assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
		Intent install = ShopsActivityTest.started(more);
		assertFalse(more.isDownloading);
		// The package-archive MIME type is what the installer accepts; the file name checked next
		// ends in a doubled extension, "zhengzhou.apk" plus ".apk".
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("zhengzhou.apk.apk"));
		// notificationView is a RemoteViews; applying it inflates a real view so the percent text
		// can be read, and 100% shows the progress reached the end.
		View progress = more.notificationView.apply(more, null);
		assertEquals("100%", ((TextView) progress.findViewById(R.id.notificationPercent)).getText().toString());
		dialog.findViewById(R.id.set).performClick();
		assertFalse(dialog.isShowing());

		// Raising the installed versionCode to 2 sends the same button down the up-to-date branch,
		// which answers with a toast instead of a dialog.
		shadowOf(more.getPackageManager()).getInternalMutablePackageInfo(more.getPackageName()).versionCode = 2;
		more.findViewById(R.id.update).performClick();
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("您当前版本是最新版本,版本号1.0测试环境", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void clearingEmptiesTheCachesAndTheCities() throws Exception {
		MoreActivity more = open();
		// One file sits in a nested cache folder and one apk in the download folder; afterwards
		// the whole cache folder must be gone but only the apk file is checked in its folder.
		File cached = new File(AppPaths.CACHE_PATH, "a/b.png");
		File apk = new File(AppPaths.DOWNLOAD_PATH, "old.apk");
		cached.getParentFile().mkdirs();
		apk.getParentFile().mkdirs();
		assertTrue(cached.createNewFile() && apk.createNewFile());
		// A saved city and a stored shoptype string are seeded so the clear can be seen removing
		// both.
		FinalDb.create(more).save(JsonUtils.deserializeAsObject("{cityid:149,cityname:'郑州'}", City.class));
		PrefUtil.put("shoptype", "{}");

		more.findViewById(R.id.clear).performClick();
		assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(AppPaths.CACHE_PATH).exists());
		assertFalse(apk.exists());
		assertTrue(FinalDb.create(more).findAll(City.class, "cityid").isEmpty());
		assertEquals("", PrefUtil.getString("shoptype", ""));
	}

	@Test
	public void aScannedShopLinkOpensThatShopAndOtherResultsDoNot() throws Exception {
		MoreActivity more = open();
		// The api.base property is the server root; scanned links under it are the ones treated as
		// shop links.
		String base = System.getProperty("api.base");
		more.findViewById(R.id.sao).performClick();
		Intent scan = shadowOf(more).getNextStartedActivity();
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
		// Both link forms, shop/<id> and m/shop?shopid=<id>, yield a shopid extra; a link on
		// another host starts nothing.
		shadowOf(more).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", base + "shop/1001"));
		assertEquals("1001", shadowOf(more).getNextStartedActivity().getStringExtra("shopid"));
		shadowOf(more).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", base + "m/shop?shopid=1002"));
		assertEquals("1002", shadowOf(more).getNextStartedActivity().getStringExtra("shopid"));
		shadowOf(more).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "http://other.example/shop/1003"));
		assertNull(shadowOf(more).getNextStartedActivity());

		// a city chosen from here comes back with no data
		more.findViewById(R.id.changecity).performClick();
		Intent city = shadowOf(more).getNextStartedActivity();
		shadowOf(more).receiveResult(city, Activity.RESULT_OK, null);
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void payHelpAndAboutOpen() {
		MoreActivity more = open();
		more.findViewById(R.id.payhelp).performClick();
		Intent help = shadowOf(more).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
		// Only the url's ending is compared, since its prefix depends on the server base.
		assertTrue(help.getStringExtra("url").endsWith("help.html"));
		more.findViewById(R.id.about_zby).performClick();
		assertEquals(AboatActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
	}
}
