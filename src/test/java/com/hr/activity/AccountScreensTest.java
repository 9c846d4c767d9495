/*
 * Exercises the profile, password, nickname and phone-binding screens against the server after
 * logging in through helpers from the other test classes. Each flow first checks the input rules
 * enforced on the screen, whose toasts come at once, then the server's replies, awaited by their
 * toast text. Where a password or phone changes, a fresh login shows the server kept it.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.Userinfo;
import com.hr.net.ApiUrls;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	/**
	 * setText bypasses key events and the keyboard, but any TextWatcher on the field still runs.
	 */
	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static void awaitToast(String text) throws Exception {
		// Waiting on the exact text, not just any toast, skips an earlier toast still reported as
		// the latest.
		TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	private static void loginWorks(String phone, String password) throws Exception {
		LoginActivity login = LoginActivityTest.login(phone, password);
		// Finishing is the only sign of success checked; a refused login leaves the screen open
		// and the assert fails after the ten-second wait.
		TestSupport.await(login::isFinishing);
		assertTrue(login.isFinishing());
	}

	private static UserSetActivity profile(String showpic, String name) {
		Userinfo user = new Userinfo();
		user.showpic = showpic;
		user.realname = name;
		// The profile travels in the "user" extra, which putExtra accepts only for a Serializable
		// or Parcelable type.
		return Robolectric.buildActivity(UserSetActivity.class, new Intent().putExtra("user", user)).setup().get();
	}

	@Test
	public void theProfileWantsAPictureAndANameThenSavesGenderBirthdayAndAvatar() throws Exception {
		MyActivityTest.login("5");
		click(profile("", "孙七"), R.id.mBtnSave);
		assertEquals("请选择一张图片做为头像！", ShadowToast.getTextOfLatestToast());
		// Reset so the next assert cannot pass on the toast just checked.
		ShadowToast.reset();
		click(Robolectric.setupActivity(UserSetActivity.class), R.id.mBtnSave); // no profile passed
		assertEquals("请选择一张图片做为头像！", ShadowToast.getTextOfLatestToast());

		UserSetActivity set = profile(ApiUrls.BASE_URL + "img/user5.png", "");
		TestSupport.await(() -> set.avatarImage.getDrawable() instanceof BitmapDrawable);
		click(set, R.id.mBtnSave);
		assertEquals("请填写您的名称", ShadowToast.getTextOfLatestToast());

		type(set, R.id.mEtRealname, "周八");
		click(set, R.id.mRbFemale);
		click(set, R.id.mBtnSelect);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based, so month 5 is June and the field reads 1995-06-06.
		picker.updateDate(1995, 5, 6);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.await(() -> set.birthdayText.length() > 0);
		assertEquals("1995-06-06", set.birthdayText.getText().toString());
		click(set, R.id.mBtnSave);
		awaitToast("更新成功");
		// The saved picture URL is set after the success toast and points under the server's
		// upload path.
		TestSupport.await(() -> set.userInfo.showpic.endsWith("img/upload/user5.png"));
		assertTrue(set.userInfo.showpic.endsWith("img/upload/user5.png"));
		assertEquals("周八", set.userInfo.realname);
		assertEquals(1, set.userInfo.sex);
		assertEquals("1995-06-06", set.userInfo.birthday);

		TestSupport.offline();
		click(set, R.id.mBtnSave);
		// Offline, the toast comes without a server round trip, so one idle of the looper is
		// enough, and the progress dialog must already be closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请检查您的网络!", ShadowToast.getTextOfLatestToast());
		assertFalse(set.progressDialog.isShowing());
	}

	@Test
	public void aCameraAvatarGoesToTheCrop() {
		UserSetActivity set = profile("", "孙七");
		click(set, R.id.mIvIcon);
		// Item 1 is the camera choice; the crop request must reuse the capture intent's output URI
		// as its data.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		ShadowActivity.IntentForResult capture = shadowOf(set).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		// Returning the capture intent with RESULT_OK and null data stands for a camera that wrote
		// only to the output file.
		shadowOf(set).receiveResult(capture.intent, Activity.RESULT_OK, null);
		ShadowActivity.IntentForResult crop = shadowOf(set).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		assertEquals(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());
	}

	@Test
	public void aPasswordChangeRefusesMismatchEmptyAndAWrongPasswordThenHolds() throws Exception {
		MyActivityTest.login("2");
		ModificationPasswordAcitivity change = Robolectric.setupActivity(ModificationPasswordAcitivity.class);
		type(change, R.id.current_password, "123456");
		type(change, R.id.new_password, "abc123");
		type(change, R.id.sure_passwd, "abc124");
		click(change, R.id.submit);
		// Mismatched and empty passwords are refused on the device, so plain asserts follow the
		// clicks without waiting.
		assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
		type(change, R.id.new_password, "");
		type(change, R.id.sure_passwd, "");
		click(change, R.id.submit);
		assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());

		type(change, R.id.current_password, "111111");
		type(change, R.id.new_password, "654321");
		type(change, R.id.sure_passwd, "654321");
		click(change, R.id.submit);
		// A wrong current password goes to the server and is refused; the retry keeps the new pair
		// and corrects only the current password.
		awaitToast("当前密码错误");
		type(change, R.id.current_password, "123456");
		click(change, R.id.submit);
		awaitToast("修改成功");
		assertTrue(change.isFinishing());
		// A login with the new password shows the server stored it.
		loginWorks("13800000002", "654321");
	}

	@Test
	public void aNicknameMustNotBeEmpty() throws Exception {
		MyActivityTest.login("3");
		ModificationUsernameAcitivity change = Robolectric.setupActivity(ModificationUsernameAcitivity.class);
		click(change, R.id.sure);
		assertEquals("请输入新的呢称", ShadowToast.getTextOfLatestToast());
		type(change, R.id.real_name, "阿王");
		click(change, R.id.sure);
		awaitToast("修改成功");
		assertTrue(change.isFinishing());
	}

	@Test
	public void aPhoneIsBoundWithTheCodeSentToIt() throws Exception {
		MyActivityTest.login("4");
		BoundPhoneActivity bind = Robolectric.setupActivity(BoundPhoneActivity.class);
		type(bind, R.id.bound_phone, "13800000044");
		click(bind, R.id.btn_get_code);
		awaitToast("验证码已发送");
		// the server, not the app, knows the code and checks the one typed
		type(bind, R.id.bound_code, ApiServer.sms("13800000044") + "0");
		click(bind, R.id.btn_bound);
		awaitToast("绑定失败");
		type(bind, R.id.bound_code, ApiServer.sms("13800000044"));
		click(bind, R.id.btn_bound);
		awaitToast("绑定成功");
		// A successful bind also writes the number to preferences, and the account's existing
		// password then logs in with it.
		assertEquals("13800000044", PrefUtil.getString("usertel", ""));
		loginWorks("13800000044", "123456");
	}
}
