/*
 * Applies the area picked in MainActivity's area list. It marks the row selected, shows the area's
 * name, stores its name and id in prefs "changecity" and "areaid", reloads the home data and
 * closes the popup if there is one.
 */
package com.hr.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hr.util.PrefUtil;

class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    AreaItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap while the area list is empty does nothing.
        if (activity.areaList.size() > 0) {
            activity.areaPosition = position;
            activity.areaAdapter.setSelectedPosition(activity.areaPosition);
            activity.cityView.setText(activity.areaList.get(position).getCname());
            PrefUtil.put("changecity", activity.areaList.get(position).getCname());
            PrefUtil.put("areaid", "" + activity.areaList.get(position).getCid());
            activity.requestHomeData();
            if (activity.areaPopup != null)
                activity.areaPopup.dismiss();
        }
    }
}
