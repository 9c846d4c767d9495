/*
 * Checks the delivery-address form. With the youbian field left empty, confirming toasts, keeps
 * the screen open and saves nothing. Once all five fields are filled, each value is stored in
 * preferences under its key and returned in the result intent with result code 500.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DMManageAdressActivityTest {

	@Test
	public void theAddressIsKeptAndHandedBackWithCode500() {
		DMManageAdressActivity activity = Robolectric.setupActivity(DMManageAdressActivity.class);
		// The three arrays are parallel: index i pairs one preference and extra key with its value
		// and the field that holds it.
		String[] keys = { "name", "tel", "shenshi", "addr", "youbian" };
		String[] values = { "李四", "13900000009", "河南省郑州市", "花园路18号", "450000" };
		int[] ids = { R.id.name, R.id.tel, R.id.shenshi, R.id.addr, R.id.youbian };
		// Fills only the first four fields, so youbian stays empty and the first confirm is
		// refused.
		for (int i = 0; i < 4; i++)
			((EditText) activity.findViewById(ids[i])).setText(values[i]);
		activity.findViewById(R.id.sure).performClick();
		assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The refused attempt must not have stored any field.
		assertEquals("", PrefUtil.getString("name", ""));

		((EditText) activity.findViewById(R.id.youbian)).setText(values[4]);
		activity.findViewById(R.id.sure).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(500, shadowOf(activity).getResultCode());
		Intent data = shadowOf(activity).getResultIntent();
		for (int i = 0; i < keys.length; i++) {
			assertEquals(values[i], data.getStringExtra(keys[i]));
			assertEquals(values[i], PrefUtil.getString(keys[i], ""));
		}
	}
}
