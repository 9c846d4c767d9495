/*
 * Adapter for the areas in the city popup, showing each area's name as a centred TextView. The
 * selected position is drawn red with white text, and every other position white with tab_text
 * coloured text.
 */
package com.hr.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hr.entity.Aread;
import com.zby.zhengzhou.R;

import java.util.List;

/**
 * The areas of the city popup, the chosen one highlighted.
 */
public class AreaAdapter extends BaseAdapter {
	private final Context context;
	private final List<Aread> areas;
	/**
	 * Starts at 0, so the first area is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition;

	public AreaAdapter(Context context, List<Aread> areas) {
		this.context = context;
		this.areas = areas;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		// Notifying redraws the rows, so the highlight moves at once.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return areas.size();
	}

	@Override
	public Object getItem(int position) {
		return areas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused. Gravity, padding, text and both colours are set every time so
		// nothing from its previous row remains.
		TextView view = convertView != null ? (TextView) convertView : new TextView(context);
		view.setGravity(Gravity.CENTER);
		// Padding is given in pixels, so its size on screen depends on the display density.
		view.setPadding(0, 24, 0, 24);
		view.setText(areas.get(position).getCname());
		boolean selected = position == selectedPosition;
		view.setBackgroundColor(context.getResources().getColor(selected ? R.color.red : R.color.white));
		view.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.tab_text));
		return view;
	}
}
