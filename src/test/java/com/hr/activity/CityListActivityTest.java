/*
 * Checks the city list screen against the server that TestSupport starts. Six cities load, with 安阳
 * first. Touching a side-bar letter shows that letter in the dialog and selects the first city
 * under it. Filtering by name and tapping the single match stores the city's ids in preferences,
 * toasts the change and finishes with RESULT_OK.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.City;
import com.hr.sortlistview.SideBar;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void choosesACityByLetterAndByName() throws Exception {
		CityListActivity activity = Robolectric.setupActivity(CityListActivity.class);
		ListView list = activity.cityListView;
		// The cities load asynchronously, so the count is polled until rows arrive before the
		// exact count is checked.
		TestSupport.await(() -> list.getCount() > 0);
		assertEquals(6, list.getCount());
		assertEquals("安阳", ((City) list.getItemAtPosition(0)).getCityName());

		// Z is the letter of 郑州 and 周口: the first of them is selected
		SideBar sideBar = (SideBar) activity.findViewById(R.id.sidrbar);
		// Aims at the middle of band index 25 of 27 equal bands of the side bar's height, which
		// the assertions below expect to be Z.
		float y = sideBar.getHeight() * 25.5f / 27;
		sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		// Runs any work the touch posted to the main looper before its effects are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Z", ((TextView) activity.findViewById(R.id.dialog)).getText().toString());
		assertEquals(4, list.getSelectedItemPosition());
		assertEquals("郑州", ((City) list.getItemAtPosition(4)).getCityName());

		((EditText) activity.findViewById(R.id.filter_edit)).setText("周");
		// The filter applies at once with no wait, leaving only 周口.
		assertEquals(1, list.getCount());
		shadowOf(list).performItemClick(0);
		assertEquals("切换城市为周口", ShadowToast.getTextOfLatestToast());
		// Picking the city writes its name and ids, and resets areaid to "0".
		assertEquals("周口", PrefUtil.getString("changecity", null));
		assertEquals("153", PrefUtil.getString("cityid", null));
		assertEquals("16", PrefUtil.getString("provinceid", null));
		assertEquals("0", PrefUtil.getString("areaid", null));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
