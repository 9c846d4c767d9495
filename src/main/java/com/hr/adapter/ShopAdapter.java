package com.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.ShopEntity;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalBitmap;

import java.util.List;

/**
 * Shops in the shared row (list_item): logo, name, address and the average spend.
 */
public class ShopAdapter extends BaseAdapter {
	private final Context context;
	private final List<ShopEntity> shops;
	private final FinalBitmap bitmap;

	public ShopAdapter(Context context, List<ShopEntity> shops) {
		this.context = context;
		this.shops = shops;
		bitmap = new SdCardHelper().getFinalBitmap(context);
	}

	@Override
	public int getCount() {
		return shops.size();
	}

	@Override
	public Object getItem(int position) {
		return shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
		ShopEntity shop = shops.get(position);
		((TextView) view.findViewById(R.id.title)).setText(shop.getShopname());
		((TextView) view.findViewById(R.id.info)).setText(shop.getAddress());
		((TextView) view.findViewById(R.id.price)).setText("人均￥" + shop.getAverageconsumer());
		bitmap.display((ImageView) view.findViewById(R.id.img), shop.getLogo());
		return view;
	}
}
