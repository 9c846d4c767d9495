/*
 * Scrolls the city list when a side-bar letter is touched. The adapter maps the letter's first
 * char to its first row, and -1 (no city under that letter) leaves the list where it is.
 */
package com.hr.activity;

import com.hr.sortlistview.SideBar;

class CitySideBarListener implements SideBar.OnLetterChangedListener {

	final CityListActivity activity;

	CitySideBarListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLetterChanged(String s) {
		int position = activity.sortAdapter.getPositionForSection(s.charAt(0));
		if (position != -1)
			activity.cityListView.setSelection(position);
	}

}
