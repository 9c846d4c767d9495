/*
 * Opens the company-introduction screen for the loaded shop, or shows a not-opened toast when no
 * shop is loaded or its module list lacks the intro module. Selected fields of the activity's shop
 * are copied into a new ShopV2Entity, which is sent as the "shop" extra with module1Name as the
 * title.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.entity.ShopV2Entity;
import com.hr.util.CommonUtil;

// 进入企业简介列表
class CompanyIntroClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	CompanyIntroClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// getModuleName is read only after the null check; ShopDataCallback sets it to "" when the
		// reply has no module name, and then the contains check fails.
		if (this.activity.shopEntity == null
				|| !this.activity.shopEntity.getModuleName()
						.contains("qysjjj")) {
			CommonUtil.showToast(this.activity.context, "企业未开通！");
		} else {
			Intent i = new Intent();
			i.putExtra("titlename", this.activity.module1Name);
			ShopV2Entity shop = new ShopV2Entity();
			shop.setShopid(this.activity.shopEntity.getShopid());
			shop.setAddress(this.activity.shopEntity.getAddress());
			shop.setShopname(this.activity.shopEntity.getShopname());
			shop.setTelephone(this.activity.shopEntity.getTelephone());
			shop.setLatitude(this.activity.shopEntity.getLatitude());
			shop.setLongitude(this.activity.shopEntity.getLongitude());
			// The shop's third show picture is passed as the copy's second show picture.
			shop.setShowpic2(this.activity.shopEntity.getShowpic3());
			shop.setShopintro(this.activity.shopEntity.getShopintro());

			//营业时间
			shop.setIshidetime(this.activity.shopEntity.getIshidetime());
			shop.setOpentime(this.activity.shopEntity.getOpentime());
			shop.setClosetime(this.activity.shopEntity.getClosetime());
			// The second opening and closing times are copied only when ishidetime is 0; otherwise
			// they keep ShopV2Entity's defaults.
			if(this.activity.shopEntity.getIshidetime()==0) {
				shop.setOpentime2(this.activity.shopEntity.getOpentime2());
				shop.setClosetime2(this.activity.shopEntity.getClosetime2());
			}

			i.putExtra("shop", shop);
			i.setClass(this.activity.context, ShopIntroActivity.class);
			this.activity.startActivity(i);
		}
	}
}
