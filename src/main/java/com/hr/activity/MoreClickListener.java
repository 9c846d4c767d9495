package com.hr.activity;

import android.content.Intent;
import android.view.View;

// 更多抢购: the flash sale's screen, as its items open it
class MoreClickListener implements View.OnClickListener {
	final MainActivity activity;

	MoreClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, QiangGouActivity.class);
		// Both extras are the main screen's values at the moment of the tap.
		intent.putExtra("endtime", activity.endTime);
		intent.putExtra("fastId", activity.fastId);
		activity.startActivity(intent);
	}
}
