/*
 * Adds a home-screen shortcut for the shop through ShortcutHelper when its module name contains
 * "app" and ShopsActivity reports that none has been added. If one already exists, the same
 * "shortcut added" text is shown as a short toast. Without the module, a not-enabled toast
 * appears.
 */
package com.hr.activity;

import android.view.View;
import android.widget.Toast;

import com.hr.util.CommonUtil;
import com.hr.util.ShortcutHelper;

class ShopsShortcutClickListener implements android.view.View.OnClickListener {

	final ShopsActivity activity;

	ShopsShortcutClickListener(ShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.shopInfo != null
				&& activity.shopInfo.getModuleName().contains("app")) {
			if (activity.shopInfo != null && !activity.isShortcutAdded()) {
				// The helper is created on first use and kept on the activity, so later clicks
				// reuse it.
				if (activity.shortcutHelper == null) {
					activity.shortcutHelper = new ShortcutHelper();
				}
				activity.shortcutHelper.createShortcut(activity, activity.shopInfo);
				Toast.makeText(activity.context, "已添加该店的桌面快捷方式！",
						Toast.LENGTH_LONG).show();
			} else {
				CommonUtil.showToast(activity.context, "已添加该店的桌面快捷方式！");
			}
		} else {
			CommonUtil.showToast(activity.context, "商户暂未开通");
		}
	}

}
