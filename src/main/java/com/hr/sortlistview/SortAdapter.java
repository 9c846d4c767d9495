package com.hr.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hr.entity.City;
import com.zby.zhengzhou.R;

import java.util.List;

/**
 * 城市列表: cities in the order of their letters; the first city of a letter shows the letter above it.
 */
public class SortAdapter extends BaseAdapter {
	private final Context context;
	private List<City> cities;

	public SortAdapter(Context context, List<City> cities) {
		this.context = context;
		this.cities = cities;
	}

	/**
	 * Takes the new list without copying it; later changes to it show after the next notify.
	 */
	public void updateListView(List<City> cities) {
		this.cities = cities;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// The position of the first city whose letter is section, -1 when there is none
	public int getPositionForSection(char section) {
		// A linear scan, so getView pays O(n) per row; with the list sorted by letter, the first
		// match is the start of that letter's group.
		for (int i = 0; i < cities.size(); i++)
			if (cities.get(i).getLetter().charAt(0) == section)
				return i;
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.city_item, parent, false);
		City city = cities.get(position);
		TextView catalog = (TextView) convertView.findViewById(R.id.catalog);
		catalog.setText(city.getLetter());
		// Rows are reused, so the header's visibility is set on every call, not only when shown.
		catalog.setVisibility(position == getPositionForSection(city.getLetter().charAt(0)) ? View.VISIBLE : View.GONE);
		((TextView) convertView.findViewById(R.id.title)).setText(city.getCityName());
		return convertView;
	}
}
