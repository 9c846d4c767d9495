package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FlashSaleItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    FlashSaleItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent();
        intent.putExtra("endtime", activity.endTime);
        intent.putExtra("fastId", activity.currentTag);
        intent.setClass(activity.context, com.hr.activity.QiangGouActivity.class);
        activity.startActivity(intent);
    }
}
