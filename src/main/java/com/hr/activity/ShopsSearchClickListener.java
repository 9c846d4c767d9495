/*
 * On click, opens ShopsSearchActivity from MainActivity.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;

class ShopsSearchClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    ShopsSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ShopsSearchActivity.class);
        activity.startActivity(intent);
    }
}
