/*
 * Opens QiangGouActivity for the flash sale when any item in the list is tapped.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FlashSaleItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    FlashSaleItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The clicked position is ignored; the sale's end time and id come from fields that
        // IndexResponseHandler fills.
        intent.putExtra("endtime", activity.endTime);
        intent.putExtra("fastId", activity.fastId);
        intent.setClass(activity.context, QiangGouActivity.class);
        activity.startActivity(intent);
    }
}
