/*
 * Checks the My screen's list rows against the shared server. With a user stored by login(), each
 * row starts its own screen, and row 4 first fetches the user's profile and hands it to
 * UserSetActivity. With no user, rows open the login screen. login() writes userid, token and
 * phone into preferences and is reused by other test classes to sign in.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.hr.TestSupport;
import com.hr.entity.Userinfo;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	// The user of id, as the login stores it
	static void login(String id) {
		// For id "1" this stores token "token-1" and phone 13800000001, eleven digits.
		PrefUtil.put("userid", id);
		PrefUtil.put("token", "token-" + id);
		PrefUtil.put("usertel", "1380000000" + id);
	}

	/**
	 * Position and id are both the row index; these activities live outside the app package, so
	 * getShortClassName returns the full class name.
	 */
	private static String open(MyActivity my, ListView list, int row) {
		list.performItemClick(null, row, row);
		return shadowOf(my).getNextStartedActivity().getComponent().getShortClassName();
	}

	@Test
	public void eachRowOpensItsScreenAndTheProfileComesWithTheUser() throws Exception {
		login("1");
		MyActivity my = Robolectric.buildActivity(MyActivity.class, new Intent().putExtra("titlename", "我的"))
				.setup().get();
		ListView list = (ListView) my.findViewById(R.id.list);
		String[] screens = { "MyShouCangActivity", "MyFavoriteActivity", "MyCouponActivity",
				"MyTuanGouQuanActivity", null, "ModificationPasswordAcitivity", "ModificationUsernameAcitivity",
				"BoundPhoneActivity" };
		// The null slot at row 4 is skipped in the loop because that row waits on a network fetch
		// and is checked afterwards.
		for (int row = 0; row < screens.length; row++) {
			if (screens[row] != null)
				assertEquals("com.hr.activity." + screens[row], open(my, list, row));
		}
		list.performItemClick(null, 4, 4);
		Intent[] profile = new Intent[1];
		// Assigning inside the lambda keeps the intent, because getNextStartedActivity removes it
		// from the queue.
		TestSupport.await(() -> (profile[0] = shadowOf(my).getNextStartedActivity()) != null);
		assertEquals(UserSetActivity.class.getName(), profile[0].getComponent().getClassName());
		Userinfo user = profile[0].getParcelableExtra("user");
		assertEquals("张三", user.realname);
		assertEquals("1990-01-01", user.birthday);
	}

	@Test
	public void withNoUserARowOpensTheLogin() {
		MyActivity my = Robolectric.setupActivity(MyActivity.class);
		ListView list = (ListView) my.findViewById(R.id.list);
		// Row 4 and row 0 are both tried, so the login guard covers the profile row and an
		// ordinary row alike.
		assertEquals("com.hr.activity.LoginActivity", open(my, list, 4));
		assertEquals("com.hr.activity.LoginActivity", open(my, list, 0));
	}
}
