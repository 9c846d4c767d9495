package com.hr.util;

import android.app.Activity;
import android.content.Intent;

import com.hr.activity.ShopsActivity;
import com.hr.entity.ShopEntity;
import com.zby.zhengzhou.R;

/**
 * 桌面快捷方式: asks the launcher for a shortcut that opens the shop's page, and notes it in pref
 * "shortcut" + shopid.
 */
public class ShortcutHelper {

	public void createShortcut(Activity activity, ShopEntity shop) {
		Intent open = new Intent(activity, ShopsActivity.class).putExtra("shopid", shop.getShopid());
		Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		install.putExtra(Intent.EXTRA_SHORTCUT_NAME, shop.getShopname());
		install.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(activity, R.drawable.icon));
		install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, open);
		// Asks the launcher not to add a second icon for a shortcut with this name.
		install.putExtra("duplicate", false);
		activity.sendBroadcast(install);
		// The pref is written as soon as the broadcast is sent; nothing here checks whether the
		// launcher added the icon.
		PrefUtil.put("shortcut" + shop.getShopid(), "1");
	}
}
