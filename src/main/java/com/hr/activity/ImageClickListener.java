/*
 * Opens the tapped picture's full image in the web page screen. It finds the image by the view's
 * index in the flipper, which must match the order of showpic.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 查看大图: the tapped picture on its own page
class ImageClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	ImageClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String url = activity.detail.data.getShowpic().get(activity.flipper.indexOfChild(v)).get("image");
		activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", url));
	}
}
