/*
 * Keeps a static stack that addActivity fills. exitApp finishes each screen that is not already
 * finishing, empties the stack, and then kills the process, so no code after the call runs.
 */
package com.hr.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 应用程序Activity管理类: every screen adds itself; exitApp finishes them all.
 */
public class AppManager {

	public static Stack<Activity> activities = new Stack<Activity>();
	private static final AppManager instance = new AppManager();

	public static AppManager getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exitApp(Context context) {
		for (Activity activity : activities) {
			if (!activity.isFinishing())
				activity.finish();
		}
		activities.clear();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
