/*
 * Inflates the popup layout at full width and content height, and routes clicks on both of its
 * buttons to the one listener passed in.
 */
package com.hr.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zby.zhengzhou.R;

/**
 * 导航选择菜单: its buttons (btn_baidu, btn_cancel) report to the listener given.
 */
public class SelectPopupWindow extends PopupWindow {

	public SelectPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
		// The true argument makes the window focusable, so it receives key events such as Back.
		super(context.getLayoutInflater().inflate(R.layout.alert_popdialog, null),
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		getContentView().findViewById(R.id.btn_baidu).setOnClickListener(itemsOnClick);
		getContentView().findViewById(R.id.btn_cancel).setOnClickListener(itemsOnClick);
		// a touch outside closes it
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
