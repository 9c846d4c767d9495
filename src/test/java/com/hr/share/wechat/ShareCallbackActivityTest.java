/*
 * Tests the share callback's listener: it toasts a message on start, a success for status 200 and
 * a failure for another status such as 40000.
 */
package com.hr.share.wechat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareCallbackActivityTest {

	@Test
	public void theListenerToastsTheShareResult() {
		ShareCallbackActivity activity = Robolectric.buildActivity(ShareCallbackActivity.class)
				.setup().get();
		activity.postListener.onStart();
		assertEquals("分享中", ShadowToast.getTextOfLatestToast());
		activity.postListener.onComplete(null, 200, null);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		activity.postListener.onComplete(null, 40000, null);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}
}
