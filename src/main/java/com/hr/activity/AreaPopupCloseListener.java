/*
 * Closes MainActivity's area popup on click, logging a marker line first.
 */
package com.hr.activity;

import android.view.View;

import com.hr.util.LogUtil;

class AreaPopupCloseListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    AreaPopupCloseListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        LogUtil.d(activity.TAG, "************2");
        activity.areaPopup.dismiss();
    }
}
