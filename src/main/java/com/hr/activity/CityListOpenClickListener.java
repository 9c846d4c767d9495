package com.hr.activity;

import android.content.Intent;
import android.view.View;

class CityListOpenClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    CityListOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, CityListActivity.class);
        activity.startActivityForResult(intent, 0);
        // The popup closes after the launch, and only when it exists and is showing.
        if (activity.areaPopup != null && activity.areaPopup.isShowing())
            activity.areaPopup.dismiss();
    }
}
