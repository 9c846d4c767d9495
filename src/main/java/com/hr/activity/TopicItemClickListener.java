package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TopicItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    TopicItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        Intent intent = new Intent();
        intent.putExtra("topicid", activity.subjectList.get(i).getId());
        if (activity.subjectList.get(i).getShowpiclist().size() > 1)
            intent.putExtra("showpic", (String) activity.subjectList.get(i).getShowpiclist().get(1));
        intent.setClass(activity.context, com.hr.activity.SubjectActivity.class);
        activity.startActivity(intent);
    }
}
