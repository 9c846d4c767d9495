/*
 * Shares a group buy as plain text through a chooser: the title as subject, and the title plus the
 * page link as body. The link comes from CommonUtil.buildPageUrl with type 3, the shop id and the
 * buy id.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

// 分享: the group buy's title and page to the system's share sheet
class ShareClickListener implements View.OnClickListener {
	final GroupBuyDetailActivity activity;

	ShareClickListener(GroupBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Before the detail has loaded, a tap does nothing.
		if (activity.detail == null)
			return;
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, activity.detail.data.getTitle());
		send.putExtra(Intent.EXTRA_TEXT, activity.detail.data.getTitle() + " "
				+ CommonUtil.buildPageUrl(activity, 3, activity.shopId, activity.buyId, ""));
		activity.startActivity(Intent.createChooser(send, "分享到"));
	}
}
