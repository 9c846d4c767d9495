/*
 * Opens a web page for following the shop's WeChat account when its module list contains "weixin",
 * and otherwise shows a not-opened toast.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.util.CommonUtil;

// 微信号关注监听器
class WechatClickListener implements View.OnClickListener {
	final ShopsActivity activity;

	WechatClickListener(ShopsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (this.activity.shopEntity == null
				|| !this.activity.shopEntity.getModuleName().contains("weixin")) {
			CommonUtil.showToast(this.activity.context, "商户暂未开通");
		} else {
			Intent i = new Intent();
			i.putExtra("titlename", "微信关注");
			i.putExtra("isshowTitle", false);
			i.putExtra("iswechat", true);
			// CommonUtil.buildPageUrl builds the URL with argument 5 and the shop id as a string;
			// the title bar is hidden and iswechat is set.
			i.putExtra("url", CommonUtil.buildPageUrl(this.activity, 5, "" + this.activity.shopId, "", ""));
			i.setClass(this.activity.context, WebActivity.class);
			this.activity.startActivity(i);
		}
	}
}
