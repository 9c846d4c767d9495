package com.hr.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hr.util.PrefUtil;

class CityItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    CityItemClickListener2(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (activity.areaList.size() > 0) {
            activity.areaPosition = i;
            activity.areaAdapter.setSelectedPosition(activity.areaPosition);
            activity.cityView.setText(activity.areaList.get(i).getCname());
            PrefUtil.put("changecity", activity.areaList.get(i).getCname());
            PrefUtil.put("areaid", (new StringBuilder()).append(activity.areaList.get(i).getCid()).toString());
            activity.requestHomeData();
            if (activity.areaPopup != null)
                activity.areaPopup.dismiss();
        }
    }
}
