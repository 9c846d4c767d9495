/*
 * Opens the comment list for the current group buy, passing comment type "tuangou", its buyId as
 * productid and product type "3".
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 团购评论: the comments of the group buy (product type 3)
class CommentClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	CommentClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, ConmentListActivity.class);
		i.putExtra("commentType", "tuangou");
		i.putExtra("productid", activity.buyId);
		i.putExtra("producttype", "3");
		activity.startActivity(i);
	}
}
