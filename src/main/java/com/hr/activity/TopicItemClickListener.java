/*
 * Opens SubjectActivity for the topic at the tapped position.
 */
package com.hr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TopicItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MainActivity activity;

    TopicItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position indexes subjectList directly, so the adapter must list topics in the same
        // order.
        intent.putExtra("topicid", activity.subjectList.get(position).getId());
        // showpic is sent only when the topic has at least two pictures, and it is the second one
        // (index 1).
        if (activity.subjectList.get(position).getShowpiclist().size() > 1)
            intent.putExtra("showpic", activity.subjectList.get(position).getShowpiclist().get(1));
        intent.setClass(activity.context, SubjectActivity.class);
        activity.startActivity(intent);
    }
}
