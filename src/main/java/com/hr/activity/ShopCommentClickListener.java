/*
 * Opens the comment list for the current shop if its module list contains the shop comment module;
 * otherwise a toast says the merchant has not opened it.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

// 商铺评论列表监听器
class ShopCommentClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	ShopCommentClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (this.activity.shopEntity == null
				|| !this.activity.shopEntity.getModuleName()
						.contains("shopcomment")) {
			CommonUtil.showToast(this.activity.context, "商户暂未开通");
		} else {
			Intent i;
			i = new Intent();
			i.setClass(this.activity.context, ConmentListActivity.class);
			// The extras mark the list as merchant comments, with the shop id as the product id
			// and the product type as "1".
			i.putExtra("commentType", "shangjia");
			i.putExtra("productid", this.activity.shopId);
			i.putExtra("producttype", "1");
			this.activity.startActivity(i);
		}
	}
}
