/*
 * Tests the pay-at-shop screen, opened with the shop name, model, shop id and discount, as its
 * launcher does. An amount is typed and submitted to the test server: an accepted amount toasts
 * success and finishes the screen, while a refused one shows the server's message and stays open.
 * Without a user, the pay button shows a login dialog whose button starts LoginActivity.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.hr.DHotelApplication;
import com.hr.TestSupport;
import com.hr.util.AppManager;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopPayActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	// As ShopPayClickListener opens it: no "type"
	static ShopPayActivity open() {
		Intent intent = new Intent().putExtra("shopname", "老城饺子馆").putExtra("model", 1)
				.putExtra("shopid", "1001").putExtra("discount", "9.5");
		return Robolectric.buildActivity(ShopPayActivity.class, intent).setup().get();
	}

	static ShopPayActivity pay(String money) throws Exception {
		// The user id and token are stored before the screen opens, so the submit goes out as a
		// logged-in user.
		PrefUtil.put("userid", "1");
		PrefUtil.put("token", "token-1");
		ShopPayActivity activity = open();
		((EditText) activity.findViewById(R.id.money)).setText(money);
		activity.findViewById(R.id.pay).performClick();
		// The server's answer arrives asynchronously; any toast means it has been handled.
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		return activity;
	}

	@Test
	public void aPaymentIsAccepted() throws Exception {
		ShopPayActivity activity = pay("100");
		assertEquals("老城饺子馆", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
		assertEquals("本店折扣：9.5折", ((TextView) activity.findViewById(R.id.discount)).getText().toString());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRefusedPaymentShowsTheServersMessage() throws Exception {
		ShopPayActivity activity = pay("0");
		// For an amount of "0", the toast carries the refusal text and the screen does not finish.
		assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void withoutAUserTheLoginDialogOpensLogin() {
		// No user id is stored in this test, so pay shows the login dialog instead of submitting.
		ShopPayActivity activity = open();
		activity.findViewById(R.id.pay).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.login).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// The login intent is tagged "SHOPCARD". The pending count is expected to equal the number
		// of activities AppManager tracks.
		assertEquals("SHOPCARD", next.getStringExtra("type"));
		assertEquals(AppManager.activities.size(), DHotelApplication.pendingCount);
	}
}
