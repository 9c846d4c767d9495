/*
 * Forwards each text change in the city search field to CityListActivity.filterData, so the list
 * is refiltered on every keystroke rather than after editing ends.
 */
package com.hr.activity;

import android.text.Editable;
import android.text.TextWatcher;

class CityFilterWatcher implements TextWatcher {

	final CityListActivity activity;

	CityFilterWatcher(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.filterData(s.toString());
	}

}
