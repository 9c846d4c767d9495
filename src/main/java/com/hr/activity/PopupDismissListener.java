/*
 * When a PopupWindow reports it was dismissed, logs a marker and calls dismiss on MainActivity's
 * area popup.
 */
package com.hr.activity;

import com.hr.util.LogUtil;

class PopupDismissListener implements android.widget.PopupWindow.OnDismissListener {
    final MainActivity activity;

    PopupDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDismiss() {
        LogUtil.d(activity.TAG, "************1");
        activity.areaPopup.dismiss();
    }
}
