package com.hr.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.zby.zhengzhou.R;

/**
 * 分类页码: one dot per page of a ScrollLayout, the current page's dot highlighted.
 */
public class FenleiPageControlView extends PageControlView implements ScrollLayout.OnScreenChangeListener {

	public FenleiPageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// circle_01 marks the current page, circle_02 the others.
		setImgs(R.drawable.circle_01, R.drawable.circle_02);
	}

	// Called again after the pages are rebuilt: the dots follow the new count and page
	public void setScrollLayout(ScrollLayout scrollLayout) {
		setCount(scrollLayout.getChildCount());
		setCurrentPage(scrollLayout.getCurIndex());
		// Replaces any earlier dot listener of the layout, so only one page control follows it.
		scrollLayout.setOnScreenChangeListener(this);
	}

	@Override
	public void onScreenChange(int whichScreen) {
		setCurrentPage(whichScreen);
	}
}
