/*
 * Measures each child to the full width and sizes the layout to its tallest child, then places the
 * children side by side and shows one page by scrolling to index times width.
 * onInterceptTouchEvent and onTouchEvent both feed track, which records the down point and time,
 * marks a drag once movement passes the touch slop, and turns one page on release. snapToScreen
 * clamps the index, then notifies the dots listener before the data listener.
 */
package com.hr.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A horizontal pager: each child is a page as wide as the layout. A sideways swipe past a sixth
 * of the width (or a quick one) goes to the next or previous page; the page listeners hear of it.
 */
public class ScrollLayout extends ViewGroup {

	public interface OnScreenChangeListener {
		void onScreenChange(int whichScreen);
	}

	private final int touchSlop;
	private int curIndex;
	private float downX;
	private long downTime;
	private boolean dragging;
	private OnScreenChangeListener listener;
	private OnScreenChangeListener dataLoadListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public int getCurIndex() {
		return curIndex;
	}

	// the page dots' listener
	public void setOnScreenChangeListener(OnScreenChangeListener listener) {
		this.listener = listener;
	}

	// the screen's own listener
	public void setOnScreenChangeListenerDataLoad(OnScreenChangeListener listener) {
		dataLoadListener = listener;
	}

	private void snapToScreen(int whichScreen) {
		// Clamping keeps a swipe past either end on the same page; with 3 pages, index 3 becomes 2
		// and -1 becomes 0.
		curIndex = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		scrollTo(curIndex * getWidth(), 0);
		if (listener != null)
			listener.onScreenChange(curIndex);
		if (dataLoadListener != null)
			dataLoadListener.onScreenChange(curIndex);
	}

	// the pages are being rebuilt: back to the first
	@Override
	public void removeAllViews() {
		super.removeAllViews();
		curIndex = 0;
		scrollTo(0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).layout(i * (r - l), 0, (i + 1) * (r - l), getChildAt(i).getMeasuredHeight());
		// Re-applying the scroll after each layout keeps the current page in view when the width
		// changes.
		scrollTo(curIndex * (r - l), 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		track(ev);
		// Taking over the gesture only once it is a sideways drag leaves taps and short moves to
		// the children.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		track(ev);
		return true;
	}

	private void track(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downTime = ev.getEventTime();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			dragging |= Math.abs(ev.getX() - downX) > touchSlop;
			break;
		case MotionEvent.ACTION_UP:
			float dx = ev.getX() - downX;
			// e.g. on a 720-pixel layout a 130-pixel drag passes the 120 threshold, and a shorter
			// drag still turns the page if lifted within 250 ms; a leftward drag (negative dx)
			// goes to the next page.
			if (dragging && (Math.abs(dx) > getWidth() / 6 || ev.getEventTime() - downTime < 250))
				snapToScreen(curIndex + (dx < 0 ? 1 : -1));
			dragging = false;
			break;
		}
	}
}
