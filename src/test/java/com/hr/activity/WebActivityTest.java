/*
 * Tests that the web screen loads the "url" extra with JavaScript enabled, and that its download
 * listener passes the download URL on as an ACTION_VIEW intent.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zby.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Test
	public void loadsTheUrlWithJavaScriptAndHandsDownloadsOn() {
		Intent intent = new Intent().putExtra("url", "http://127.0.0.1/page.html");
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		ShadowWebView shadow = shadowOf(webView);
		assertEquals("http://127.0.0.1/page.html", shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());

		// Fires the download callback with empty user agent, content disposition and mime type and
		// a length of 10; only the URL is expected to reach the intent.
		shadow.getDownloadListener().onDownloadStart("http://127.0.0.1/file.apk", "", "", "", 10);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("http://127.0.0.1/file.apk", next.getDataString());
	}
}
