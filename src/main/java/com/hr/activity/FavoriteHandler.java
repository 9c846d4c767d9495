/*
 * Runs on the favourites screen's thread after each request. Every message, known or not, first
 * stops the pull animation; then code 1 toasts a failure and code 2 shows the list.
 */
package com.hr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hr.adapter.FavoriteAdapter;
import com.hr.util.CommonUtil;

/**
 * Message codes: 1 load failure, 2 loaded; each ends the pull.
 */
class FavoriteHandler extends Handler {
	final MyFavoriteActivity activity;

	FavoriteHandler(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		activity.stopLoading();
		switch (msg.what) {
		case 1:
			CommonUtil.showToast(activity, "获取失败!");
			break;
		case 2:
			// The adapter is built once over the favorites list and afterwards only notified,
			// since the callback refills that same list object.
			if (activity.adapter == null) {
				activity.adapter = new FavoriteAdapter(activity, activity.favorites);
				activity.favoriteList.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			activity.loadingLayout.setVisibility(View.GONE);
			if (activity.favorites.isEmpty())
				CommonUtil.showToast(activity, "暂无商家收藏");
			break;
		}
	}
}
