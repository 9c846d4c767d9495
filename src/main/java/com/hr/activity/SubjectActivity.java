package com.hr.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

/**
 * 专题: the topic "topicid" with its picture "showpic" over its group buys; a row opens its details.
 */
public class SubjectActivity extends GroupBuyActivity {

	@Override
	public void initViews() {
		super.initViews();
		((TextView) findViewById(R.id.title_name)).setText("专题");
		ImageView picture = new ImageView(this);
		picture.setAdjustViewBounds(true);
		// The logo stays until the "showpic" picture has loaded.
		picture.setImageResource(R.drawable.logo);
		listView.addHeaderView(picture, null, false);
		new SdCardHelper().getFinalBitmap(this).display(picture, getIntent().getStringExtra("showpic"));
	}

	@Override
	void putFilter(RequestParams params) {
		// super is not called, so topicid is the only filter sent.
		params.put("topicid", getIntent().getStringExtra("topicid"));
	}
}
