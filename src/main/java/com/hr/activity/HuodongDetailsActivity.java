/*
 * Shows one activity entry passed in the intent under huodong: its picture, title and HTML memo,
 * under a title bar whose home button closes the screen. Pictures load through a FinalBitmap from
 * SdCardHelper only when an SD card is present; without one a toast shows and the picture is
 * skipped. Resume and pause are reported to MobclickAgent.
 */
package com.hr.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hr.base.BaseActivity;
import com.hr.entity.PreActionEntity;
import com.hr.util.AppManager;
import com.hr.util.SdCardHelper;
import com.umeng.analytics.MobclickAgent;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalBitmap;

public class HuodongDetailsActivity extends BaseActivity implements View.OnClickListener {

	public static String TAG = MyActivity.class.getSimpleName();
	private TextView titleNameView;
	private ImageView goHomeButton;
	private ImageView shopImageView;
	private TextView titleView;
	private TextView infoView;
	private FinalBitmap bitmapLoader;
	private SdCardHelper sdCardHelper;
	
	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_huodong_details);
		AppManager.getInstance().addActivity(this);
		// Views are bound before the entry's fields are written into them.
		initViews();
		sdCardHelper = new SdCardHelper();
		if (sdCardHelper.hasSdCard()) {
			bitmapLoader = sdCardHelper.createFinalBitmap(this);
		} else {
			Toast.makeText(this, "sd卡不存在", Toast.LENGTH_SHORT).show();
		}
		// The intent must carry the entry, since its fields are read without a check.
		PreActionEntity huodong = (PreActionEntity)getIntent().getSerializableExtra("huodong");
		// Loads only when a loader exists and showpic is not the empty string.
		if (bitmapLoader != null && !"".equals(huodong.getShowpic())) {
			bitmapLoader.display(shopImageView, huodong.getShowpic());
		}
		titleView.setText(huodong.getTitle());
		// memo is parsed as HTML, so its markup becomes styled text.
		infoView.setText(Html.fromHtml(huodong.getMemo()));
	}
	
	@Override
	public void initViews() {
		initTitleBar();
		shopImageView = (ImageView) findViewById(R.id.shop_img);
		titleView = (TextView) findViewById(R.id.title);
		infoView = (TextView) findViewById(R.id.info);
	}
	
	private void initTitleBar() {
		titleNameView = (TextView) findViewById(R.id.title_name);
		// Fixed title text, the same for every entry shown.
		titleNameView.setText("我的买单");
		goHomeButton = (ImageView) findViewById(R.id.gohome_btn);
		goHomeButton.setVisibility(View.VISIBLE);
		goHomeButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.gohome_btn:
				finish();
				break;
			default:
				break;
		}
	}
	
	@Override
	public void onResume() {
		// super runs first, then the analytics session resumes; onPause mirrors this order.
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
