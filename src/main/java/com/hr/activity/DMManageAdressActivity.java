/*
 * Edits the delivery address as five fields, each filled from and saved to the pref named in KEYS.
 * Confirming requires all five to be non-blank. The trimmed values are saved and returned as
 * extras under the same keys, using GroupOrderActivity's address result code.
 */
package com.hr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hr.base.BaseActivity;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

/**
 * 收货信息: name, phone, province/city, address and postcode, kept in the prefs of the same names
 * and handed back to the caller with result code 500.
 */
public class DMManageAdressActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * KEYS and IDS pair up by index: key i belongs to the view IDS[i], so both must keep the same
	 * order and length.
	 */
	private static final String[] KEYS = { "name", "tel", "shenshi", "addr", "youbian" };
	private static final int[] IDS = { R.id.name, R.id.tel, R.id.shenshi, R.id.addr, R.id.youbian };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editadrress);
		AppManager.getInstance().addActivity(this);
		initViews();
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.title_name)).setText("收货信息");
		findViewById(R.id.gohome_btn).setOnClickListener(this);
		findViewById(R.id.sure).setOnClickListener(this);
		for (int i = 0; i < KEYS.length; i++)
			((EditText) findViewById(IDS[i])).setText(PrefUtil.getString(KEYS[i], ""));
		super.initViews();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.gohome_btn) {
			finish();
			return;
		}
		Intent data = new Intent();
		for (int i = 0; i < KEYS.length; i++) {
			String value = ((EditText) findViewById(IDS[i])).getText().toString().trim();
			// Stops at the first blank field before any pref is written, so a failed check changes
			// nothing.
			if (value.length() == 0) {
				CommonUtil.showToast(this, "请填写完整的收货信息");
				return;
			}
			data.putExtra(KEYS[i], value);
		}
		// Prefs are written only after all five fields have passed.
		for (String key : KEYS)
			PrefUtil.save(key, data.getStringExtra(key));
		setResult(GroupOrderActivity.RESULT_CODE_ADDRESS, data);
		finish();
	}
}
