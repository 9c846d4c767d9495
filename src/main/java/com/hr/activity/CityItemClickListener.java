/*
 * Handles a tap on a city row. It takes the City at the tapped position in activity.cities, shows
 * a toast naming it, and passes its name and its two ids, turned into strings, to changeCity.
 */
package com.hr.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hr.entity.City;
import com.hr.util.CommonUtil;

class CityItemClickListener implements AdapterView.OnItemClickListener {

	final CityListActivity activity;

	CityItemClickListener(CityListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row position is used directly as an index into activity.cities, so that list must
		// match the rows on screen.
		City city = activity.cities.get(position);
		CommonUtil.showToast(activity.context, "切换城市为" + city.getCityName());
		activity.changeCity(city.getCityName(), city.getCityid() + "",
				city.getProvinceid() + "");
	}

}
