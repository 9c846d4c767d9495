/*
 * Opens the about screen against the server and checks three outcomes. A known agent gets the
 * title, a decoded logo, a hidden loading layout, and HTML loaded into the WebView with JavaScript
 * enabled. An agent id the server does not know gets a failure toast with loading still shown.
 * With no network, a toast appears right after setup.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboatActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void showsTheAgentsAboutPage() throws Exception {
		AboatActivity activity = Robolectric.setupActivity(AboatActivity.class);
		View loading = activity.findViewById(R.id.theme_loading_layout);
		ImageView logo = (ImageView) activity.findViewById(R.id.logo_img);
		// Waiting for the logo's BitmapDrawable, bounded at ten seconds by TestSupport.await, lets
		// the reply and the image download finish before the asserts.
		TestSupport.await(() -> logo.getDrawable() instanceof BitmapDrawable);
		assertEquals(View.GONE, loading.getVisibility());
		assertEquals("关于郑州商圈", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
		assertTrue(logo.getDrawable() instanceof BitmapDrawable);
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("0371-60000000"));
		assertTrue(webView.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void anUnknownAgentGetsTheFailureToastAndKeepsLoading() throws Exception {
		// Written to preferences before the screen is created, so the request made on opening
		// carries this id.
		PrefUtil.put("agentid", "999");
		AboatActivity activity = Robolectric.setupActivity(AboatActivity.class);
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("获取失败!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.theme_loading_layout).getVisibility());
	}

	@Test
	public void withNoNetworkItSaysSo() throws Exception {
		TestSupport.openOffline(AboatActivity.class);
		assertEquals("请检查您的网络!", ShadowToast.getTextOfLatestToast());
	}
}
