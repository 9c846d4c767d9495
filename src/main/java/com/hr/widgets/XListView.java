/*
 * Handles touch moves itself: a downward pull at the top stretches a header area, and an upward
 * pull at the bottom is counted. On release, either pull past the threshold starts a refresh or a
 * load. The view also receives its own scroll events, starting a load when auto-load is on and the
 * last row shows, then forwards them. The refreshing and loading flags allow one request at a time
 * until the caller ends it with stopRefresh or stopLoadMore.
 */
package com.hr.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zby.zhengzhou.R;

/**
 * A ListView with pull-to-refresh (its own header, list header 0) and load-more (its footer, added
 * with the adapter). A pull past the threshold fires the listener on release; a disabled pull shows
 * nothing and fires nothing. The caller's scroll listener gets every scroll event.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private final View headerContent, headerProgress, footer, footerContent, footerProgress;
	private final TextView headerHint, headerTime, footerHint;
	private final int threshold;
	private IXListViewListener listener;
	private OnScrollListener scrollListener;
	private boolean pullRefresh = true, pullLoad = true, autoLoad, refreshing, loading, footerAdded;
	/**
	 * -1 means no pointer position is known, so the next event only records one.
	 */
	private float lastY = -1;
	/**
	 * The upward pull at the bottom in pixels; it is only compared with the threshold, never
	 * shown.
	 */
	private int footerPull;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60 dp in pixels, e.g. 120 on an xhdpi screen with density 2.
		threshold = (int) (60 * getResources().getDisplayMetrics().density);
		View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		addHeaderView(header);
		footer = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
		footerContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Registering through super keeps the override below from storing this view as the
		// caller's listener.
		super.setOnScrollListener(this);
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoad = enable;
		footerContent.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setAutoLoadEnable(boolean enable) {
		autoLoad = enable;
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setRefreshTime(String time) {
		headerTime.setText(getContext().getString(R.string.xlistview_header_last_time) + time);
	}

	public void stopRefresh() {
		refreshing = false;
		headerProgress.setVisibility(GONE);
		headerHint.setText(R.string.xlistview_header_hint_normal);
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		footerProgress.setVisibility(GONE);
		footerHint.setText(R.string.xlistview_footer_hint_normal);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, before the first adapter, so it follows the rows; later
		// adapters reuse it.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN || lastY == -1) {
			lastY = ev.getRawY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// Halving the finger distance gives resistance; e.g. a 100-pixel move down grows the
			// header by 50.
			float delta = (ev.getRawY() - lastY) / 2;
			lastY = ev.getRawY();
			int height = headerContent.getLayoutParams().height;
			// The header pulls only while the first row is visible, and keeps following upward
			// moves while it has height, shrinking to 0 but not below.
			if (pullRefresh && !refreshing && getFirstVisiblePosition() == 0 && (height > 0 || delta > 0)) {
				setHeaderHeight(Math.max(0, height + (int) delta));
				// Uses the height before the int cast, e.g. height 110 plus delta 15.5 gives
				// 125.5, past a 120 threshold, so the ready hint shows.
				headerHint.setText(height + delta > threshold ? R.string.xlistview_header_hint_ready
						: R.string.xlistview_header_hint_normal);
			} else if (pullLoad && !loading && getLastVisiblePosition() == getCount() - 1
					&& (footerPull > 0 || delta < 0)) {
				// Subtracting delta turns upward (negative) moves into growth; e.g. delta -30
				// raises footerPull from 100 to 130.
				footerPull = Math.max(0, footerPull - (int) delta);
				footerHint.setText(footerPull > threshold ? R.string.xlistview_footer_hint_ready
						: R.string.xlistview_footer_hint_normal);
			}
		} else {
			lastY = -1;
			if (!refreshing && headerContent.getLayoutParams().height > threshold) {
				refreshing = true;
				// The header stays open at the threshold height while refreshing, until
				// stopRefresh closes it.
				setHeaderHeight(threshold);
				headerProgress.setVisibility(VISIBLE);
				headerHint.setText(R.string.xlistview_header_hint_loading);
				if (listener != null)
					listener.onRefresh();
			} else if (!refreshing) {
				setHeaderHeight(0);
			}
			if (footerPull > threshold)
				startLoadMore();
			// Reset after each gesture, so a load needs one continuous upward pull past the
			// threshold.
			footerPull = 0;
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		params.height = height;
		headerContent.setLayoutParams(params);
	}

	private void startLoadMore() {
		// Every path in (footer tap, pull or auto-load) passes this guard, so onLoadMore fires
		// once per request and never while pull-load is disabled.
		if (!pullLoad || loading)
			return;
		loading = true;
		footerProgress.setVisibility(VISIBLE);
		footerHint.setText(R.string.xlistview_header_hint_loading);
		if (listener != null)
			listener.onLoadMore();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Requires rows besides the header and footer, so an empty list never loads; fires when
		// the last item, the footer, is on screen.
		if (autoLoad && footerAdded && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
				&& firstVisibleItem + visibleItemCount == totalItemCount)
			startLoadMore();
		if (scrollListener != null)
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
