/*
 * Runs at the end of the slide animation started by AnimatedClickListener. It resets the
 * activity's view, then either shows a toast that the merchant has not opened the module or opens
 * the shop introduction screen. For the introduction it copies the loaded shop's fields, including
 * logo, pictures, average consumption, both time ranges and favorite state, into a new
 * ShopV2Entity sent as the "shop" extra. All the state it reads belongs to the ShopsActivity
 * reached through its owner.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.animation.Animation;

import com.hr.entity.ShopV2Entity;
import com.hr.util.CommonUtil;

// 动画监听器
class ShopInfoAnimationListener implements Animation.AnimationListener {
	final AnimatedClickListener owner;

	ShopInfoAnimationListener(AnimatedClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// resetView runs before the module check, so the view is restored whether or not
		// navigation follows.
		this.owner.activity.resetView();
		if (this.owner.activity.shopEntity == null
				|| !this.owner.activity.shopEntity.getModuleName().contains("shopinfo")) {
			CommonUtil.showToast(this.owner.activity.context, "商户暂未开通");
		} else {
			Intent i = new Intent(this.owner.activity, ShopIntroActivity.class);
			if (this.owner.activity.shopEntity != null) {
				ShopV2Entity shop = new ShopV2Entity();
				shop.setAddress(this.owner.activity.shopEntity.getAddress());
				// The third show picture goes into showpic2, and the first goes into showpic.
				shop.setShowpic2(this.owner.activity.shopEntity.getShowpic3());
				shop.setClosetime(this.owner.activity.shopEntity.getClosetime());
				shop.setLatitude(this.owner.activity.shopEntity.getLatitude());
				shop.setLogo(this.owner.activity.shopEntity.getLogo());
				shop.setLongitude(this.owner.activity.shopEntity.getLongitude());
				shop.setOpentime(this.owner.activity.shopEntity.getOpentime());
				shop.setShopid(this.owner.activity.shopEntity.getShopid());
				shop.setShopintro(this.owner.activity.shopEntity.getShopintro());
				shop.setShopname(this.owner.activity.shopEntity.getShopname());
				shop.setShowpic(this.owner.activity.shopEntity.getShowpic());
				shop
						.setTelephone(this.owner.activity.shopEntity
								.getTelephone());
				// The shop's average consumption is stored in the xiaofei field.
				shop.setXiaofei(this.owner.activity.shopEntity
						.getAverageconsumer());
				shop.setIshidetime(this.owner.activity.shopEntity
						.getIshidetime());
				// The second opening and closing times are copied without a condition here,
				// whereas CompanyIntroClickListener copies them only when ishidetime is 0.
				shop.setOpentime2(this.owner.activity.shopEntity
						.getOpentime2());
				shop.setClosetime2(this.owner.activity.shopEntity
						.getClosetime2());
				shop.setIsfav(this.owner.activity.shopEntity.getIsfav());
				i.putExtra("shop", shop);
				this.owner.activity.startActivity(i);
			}
		}
	}
}
