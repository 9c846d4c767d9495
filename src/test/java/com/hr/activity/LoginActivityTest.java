/*
 * Checks the login screen against the server that TestSupport starts. A correct phone and password
 * store the user id, token, phone and a client id, then finish the screen. An empty password is
 * refused at once, and a wrong one is refused after the server replies; in both cases the screen
 * stays open and the user stays logged out.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
public class LoginActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * Fills both fields and taps login, returning straight after the click; any server reply comes
	 * later, so callers await it.
	 */
	static LoginActivity login(String phone, String password) {
		LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
		((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
		((EditText) activity.findViewById(R.id.login_passwd)).setText(password);
		activity.findViewById(R.id.btn_login).performClick();
		return activity;
	}

	@Test
	public void aGoodLoginStoresTheUserAndCloses() throws Exception {
		LoginActivity activity = login("13800000001", "123456");
		TestSupport.await(activity::isFinishing);
		assertTrue(activity.isFinishing());
		assertEquals("1", PrefUtil.getUserId());
		assertEquals("token-1", PrefUtil.getToken());
		assertEquals("13800000001", PrefUtil.getString("usertel", ""));
		// Only the client id's presence is checked, not its value.
		assertFalse(PrefUtil.getString("clientid", "").isEmpty());
	}

	@Test
	public void aWrongPasswordOrAnEmptyFieldIsRefused() throws Exception {
		LoginActivity activity = login("13800000001", "");
		// No wait is needed: an empty password is refused before any request.
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		activity = login("13800000001", "654321");
		TestSupport.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertFalse(PrefUtil.isLogin());
	}
}
