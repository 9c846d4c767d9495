/*
 * Builds an intent for WebActivity with a fixed title, a fixed games address under "url" and
 * isshowTitle set to false, then starts it.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the games page in WebActivity with the title bar hidden.
 */
class ShopsGameButtonClickListener implements android.view.View.OnClickListener {

	/**
	 * Source of the context for setClass and the activity whose startActivity launches the page.
	 */
	final ShopsActivity activity;

	ShopsGameButtonClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("titlename", "娱乐游戏");
		intent.putExtra("isshowTitle", false);
		intent.putExtra("url", "http://d.games.example/index.php/Index/index");
		intent.setClass(activity.context, WebActivity.class);
		activity.startActivity(intent);
	}

}
