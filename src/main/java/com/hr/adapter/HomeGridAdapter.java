/*
 * Base for the home page grids. Subclasses supply title, picture and, if they want, price for an
 * item. getView inflates main_grid_item or reuses convertView and then fills the cell. It reads
 * through getItem, so a subclass that overrides getCount and getItem, as CategoryAdapter does, can
 * show only a slice of the shared list.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.util.SdCardHelper;
import com.zby.zhengzhou.R;

import net.tsz.afinal.FinalBitmap;

import java.util.List;

/**
 * The cells of a home page grid (main_grid_item): each item's picture, title and, where it has
 * one, price.
 */
abstract class HomeGridAdapter<T> extends BaseAdapter {
	private final Context context;
	final List<T> items;
	private final FinalBitmap bitmap;

	HomeGridAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		bitmap = new SdCardHelper().getFinalBitmap(context);
	}

	abstract String title(T item);

	abstract String picture(T item);

	/**
	 * A null price leaves the price view as the layout set it; FlashSaleAdapter overrides this to
	 * show one.
	 */
	String price(T item) {
		return null;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.main_grid_item, parent, false);
		T item = (T) getItem(position);
		((TextView) view.findViewById(R.id.title)).setText(title(item));
		// Only a non-null price makes the price view visible; this branch never hides it.
		if (price(item) != null) {
			((TextView) view.findViewById(R.id.price)).setText(price(item));
			view.findViewById(R.id.price).setVisibility(View.VISIBLE);
		}
		if (picture(item) != null)
			bitmap.display((ImageView) view.findViewById(R.id.img), picture(item));
		return view;
	}
}
