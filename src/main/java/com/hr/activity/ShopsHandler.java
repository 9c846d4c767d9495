/*
 * Applies the results posted to ShopsActivity's handler. Code 2 hides the loading view and loads
 * data, and 1000 updates a download progress notification. Codes 123 to 126 report adding or
 * removing the shop as a favourite, switching the star icon and isFavorite on success.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

class ShopsHandler extends Handler {

	final ShopsActivity activity;

	ShopsHandler(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.loadingView.setVisibility(View.GONE);
			activity.loadData();
			break;
		case 1000:
			// The sender must put an Integer in obj; unboxing null throws.
			int percent = (Integer) msg.obj;
			if (percent == 100) {
				activity.notificationView.setTextViewText(R.id.notificationTitle,
						activity.context.getResources().getString(R.string.app_name)
								+ activity.context.getResources().getString(
										R.string.is_downing_complet));
			}
			activity.notificationView.setTextViewText(R.id.notificationPercent, percent + "%");
			// The maximum is 100, so a percent of 40 fills the bar to 40 and the text reads "40%".
			activity.notificationView.setProgressBar(R.id.notificationProgress, 100, percent,
					false);
			// The updated RemoteViews reach the status bar only when the notification is issued
			// again under MoreActivity's id, which replaces the earlier one.
			activity.notification.contentView = activity.notificationView;
			activity.notificationManager.notify(MoreActivity.NOTIFICATION_ID, activity.notification);
			break;
		case 123:
			CommonUtil.showToast(activity, "收藏成功");
			activity.favoriteIcon.setBackgroundResource(R.drawable.xing);
			activity.isFavorite = true;
			break;
		case 124:
			CommonUtil.showToast(activity, "收藏失败");
			break;
		case 125:
			CommonUtil.showToast(activity, "取消收藏成功");
			activity.favoriteIcon.setBackgroundResource(R.drawable.top_xing);
			activity.isFavorite = false;
			break;
		case 126:
			CommonUtil.showToast(activity, "取消收藏失败");
			break;
		}
	}

}
