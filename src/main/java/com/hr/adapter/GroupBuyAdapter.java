package com.hr.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.HotBuy;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalBitmap;

import java.util.List;

/**
 * Group buys in the hot-list row (list_group_item2): first picture, title, subtitle, price, the
 * struck-through original price and the sold count.
 */
public class GroupBuyAdapter extends BaseAdapter {
	private final Context context;
	private final List<HotBuy> groupBuys;
	private final FinalBitmap bitmap;

	public GroupBuyAdapter(Context context, List<HotBuy> groupBuys) {
		this.context = context;
		this.groupBuys = groupBuys;
		bitmap = new SdCardHelper().getFinalBitmap(context);
	}

	@Override
	public int getCount() {
		return groupBuys.size();
	}

	@Override
	public Object getItem(int position) {
		return groupBuys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.list_group_item2, parent, false);
		HotBuy groupBuy = groupBuys.get(position);
		((TextView) view.findViewById(R.id.title)).setText(groupBuy.getTitle());
		((TextView) view.findViewById(R.id.info)).setText(groupBuy.getSubtitle());
		((TextView) view.findViewById(R.id.price)).setText(groupBuy.getPrice());
		TextView oldPrice = (TextView) view.findViewById(R.id.oldprice);
		oldPrice.setText(groupBuy.getOriginalprice() + "元");
		oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		((TextView) view.findViewById(R.id.salenumber)).setText("已售" + groupBuy.getPurchasedcount());
		if (groupBuy.getPicList().size() > 0)
			bitmap.display((ImageView) view.findViewById(R.id.icon), groupBuy.getPicList().get(0));
		return view;
	}
}
