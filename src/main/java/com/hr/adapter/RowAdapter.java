package com.hr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hr.util.SdCardHelper;

import net.tsz.afinal.FinalBitmap;

import java.util.List;

/**
 * Rows of one layout over a list: a subclass fills a row's views from its item. A row view that
 * holds those ids may be handed in as convertView.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
	protected final Context context;
	/**
	 * The wildcard lets a list of a subtype feed an adapter of its parent type.
	 */
	private final List<? extends T> items;
	private final int layout;
	/**
	 * Package-visible so subclasses can load pictures in bind.
	 */
	final FinalBitmap bitmap;

	RowAdapter(Context context, List<? extends T> items, int layout) {
		this.context = context;
		this.items = items;
		this.layout = layout;
		bitmap = new SdCardHelper().getFinalBitmap(context);
	}

	abstract void bind(View view, T item);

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

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is reused as it is, so bind must set every view it shows.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(layout, parent, false);
		// Reads through getItem so that an override, as in ShopOrderAdapter, supplies the item.
		// The cast is unchecked.
		bind(view, (T) getItem(position));
		return view;
	}
}
