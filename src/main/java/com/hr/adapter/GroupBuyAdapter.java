/*
 * Binds hot group buys to the list_group_item2 row through RowAdapter's bind. The texts come
 * straight from HotBuy's string fields, and only the first picture is loaded.
 */
package com.hr.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.HotBuy;
import com.zby.zhengzhou.R;

import java.util.List;

/**
 * Group buys in the hot-list row (list_group_item2): first picture, title, subtitle, price, the
 * struck-through original price and the sold count.
 */
public class GroupBuyAdapter extends RowAdapter<HotBuy> {

	public GroupBuyAdapter(Context context, List<HotBuy> groupBuys) {
		super(context, groupBuys, R.layout.list_group_item2);
	}

	@Override
	void bind(View view, HotBuy groupBuy) {
		((TextView) view.findViewById(R.id.title)).setText(groupBuy.getTitle());
		((TextView) view.findViewById(R.id.info)).setText(groupBuy.getSubtitle());
		((TextView) view.findViewById(R.id.price)).setText(groupBuy.getPrice());
		TextView oldPrice = (TextView) view.findViewById(R.id.oldprice);
		// The original price is already a string, so 元 is appended without any number formatting.
		oldPrice.setText(groupBuy.getOriginalprice() + "元");
		// Every bind sets strike-through again, so a reused row keeps it.
		oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		((TextView) view.findViewById(R.id.salenumber)).setText("已售" + groupBuy.getPurchasedcount());
		// With an empty picList, as in a HotBuy built by the no-argument constructor, the icon is
		// left untouched.
		if (groupBuy.getPicList().size() > 0)
			bitmap.display((ImageView) view.findViewById(R.id.icon), groupBuy.getPicList().get(0));
	}
}
