/*
 * Handles a tap on the city chooser in MainActivity.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

import com.hr.DHotelApplication;
import com.zby.zhengzhou.R;

class CityChooseClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    CityChooseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A CITYID of 0 in the application metadata, which is also the default when the key is
        // absent, opens CityListActivity for a result with request code 0.
        if (DHotelApplication.getAppInfo().metaData.getInt("CITYID", 0) == 0) {
            Intent intent = new Intent();
            intent.setClass(activity, CityListActivity.class);
            activity.startActivityForResult(intent, 0);
            return;
        } else {
            // Any other CITYID shows the area popup anchored at lineView instead.
            View popupView = activity.getLayoutInflater().inflate(R.layout.main_city_pop, null);
            activity.showAreaPopup(activity.lineView, popupView);
            return;
        }
    }
}
