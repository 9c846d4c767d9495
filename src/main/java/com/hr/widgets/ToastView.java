package com.hr.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast of one message, shown with show().
 */
public class ToastView {
	private final Toast toast;

	public ToastView(Context context, String text) {
		// Built once; every show() shows the same text.
		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
	}

	public void show() {
		toast.show();
	}
}
