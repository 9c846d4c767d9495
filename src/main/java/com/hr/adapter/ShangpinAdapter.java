package com.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.entity.NewShangpinEntity;
import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalBitmap;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Products in the shared row (list_item): picture, name, description and price. A row view that
 * holds those ids may be handed in as convertView.
 */
public class ShangpinAdapter extends BaseAdapter {
	protected final Context context;
	private final List<? extends NewShangpinEntity> products;
	private final FinalBitmap bitmap;

	public ShangpinAdapter(Context context, List<? extends NewShangpinEntity> products) {
		this.context = context;
		this.products = products;
		bitmap = new SdCardHelper().getFinalBitmap(context);
	}

	public static String price(double price) {
		return "￥" + new DecimalFormat("#0.00").format(price);
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
		NewShangpinEntity product = (NewShangpinEntity) getItem(position);
		((TextView) view.findViewById(R.id.title)).setText(product.getName());
		((TextView) view.findViewById(R.id.info)).setText(product.getDescription());
		((TextView) view.findViewById(R.id.price)).setText(price(product.getPrice()));
		bitmap.display((ImageView) view.findViewById(R.id.img), product.getShowpic());
		return view;
	}
}
