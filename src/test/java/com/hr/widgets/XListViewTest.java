/*
 * Tests XListView on its own: it is built, measured and laid out, and then dragged down with
 * synthetic touches. A refresh callback fires only while pull refresh is enabled, and scroll
 * callbacks reach the listener set through setOnScrollListener. The header hint and the
 * last-update text are checked after a refresh and its stop.
 */
package com.hr.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zby.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

	private static void pullDown(XListView list) {
		// Down at y = 10, a move to y = 600 and an up there: a drag of about 590 px.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 600, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 600, 0));
	}

	@Test
	public void aPullRefreshesOnlyWhenEnabledAndScrollingIsForwarded() {
		XListView list = new XListView(RuntimeEnvironment.getApplication(), null);
		// calls[0] counts refreshes and calls[1] counts scroll callbacks.
		int[] calls = new int[2];
		list.setXListViewListener(new XListView.IXListViewListener() {
			public void onRefresh() {
				calls[0]++;
			}

			public void onLoadMore() {
			}
		});
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				calls[1]++;
			}
		});
		list.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(),
				android.R.layout.simple_list_item_1, new String[] { "a" }));
		// Measuring and laying out at 480 × 800 runs a layout pass, and the scroll callback it
		// triggers proves the listener is forwarded.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		assertTrue(calls[1] > 0);
		TextView hint = (TextView) list.findViewById(R.id.xlistview_header_hint_textview);

		list.setPullRefreshEnable(false);
		pullDown(list);
		assertEquals(0, calls[0]);
		// With refresh disabled, the pull leaves the header content at height 0.
		assertEquals(0, list.findViewById(R.id.xlistview_header_content).getLayoutParams().height);

		list.setPullRefreshEnable(true);
		pullDown(list);
		assertEquals(1, calls[0]);
		// After an enabled pull is released, the hint shows the loading text until stopRefresh.
		assertEquals("正在加载...", hint.getText().toString());
		list.stopRefresh();
		list.setRefreshTime("刚刚");
		// stopRefresh restores the pull hint, and setRefreshTime shows the given time after its
		// fixed prefix.
		assertEquals("下拉刷新", hint.getText().toString());
		assertEquals("上次更新时间：刚刚",
				((TextView) list.findViewById(R.id.xlistview_header_time)).getText().toString());
	}
}
