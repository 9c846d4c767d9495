/*
 * Adds the shop's home-screen shortcut without checking enabled modules. If shop info is loaded
 * and isShortcutAdded is false, it creates the shortcut and confirms with a long toast. Otherwise
 * a toast asks the user to check the network.
 */
package com.hr.activity;

import android.view.View;
import android.widget.Toast;

import com.hr.util.CommonUtil;
import com.hr.util.ShortcutHelper;

class ShopsShortcutNoModuleClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsShortcutNoModuleClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.shopInfo != null && !activity.isShortcutAdded()) {
			// The helper is created on first need and stored on the activity, so later clicks
			// reuse the same one.
			if (activity.shortcutHelper == null) {
				activity.shortcutHelper = new ShortcutHelper();
			}
			activity.shortcutHelper.createShortcut(activity, activity.shopInfo);
			Toast.makeText(activity.context, "已添加该店的桌面快捷方式！",
					Toast.LENGTH_LONG).show();
		} else {
			CommonUtil.showToast(activity.context, "请检查您的网络！");
		}
	}

}
