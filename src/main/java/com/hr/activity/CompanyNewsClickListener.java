/*
 * Opens the company news list for the current shop when its module list contains the news module,
 * and otherwise shows a toast. The title comes from module2Name, and the shop id is passed as an
 * extra.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

// 企业新闻监听器
class CompanyNewsClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	CompanyNewsClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (this.activity.shopEntity == null || !this.activity.shopEntity.getModuleName().contains("qyxwgl")) {
			CommonUtil.showToast(this.activity.context, "企业未开通！");
		} else {
			Intent i = new Intent(this.activity.context, CompanyNewsActivity.class);
			i.putExtra("titlename", this.activity.module2Name);
			i.putExtra("shopid", this.activity.shopId);
			this.activity.startActivity(i);
		}
	}
}
