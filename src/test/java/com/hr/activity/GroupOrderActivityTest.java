/*
 * Checks the group-buy order screen, built from a GroupBuy2 parsed from a JSON fragment with
 * agentid and title fixed. One test traces the total with its express fee and free-shipping count,
 * and the plus button stopping at the per-person limit or at stock. The other registers a new
 * phone by SMS code inside the order, then submits five items to reach payment. A further order
 * past the per-person limit is then refused by the server.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.GroupBuy2;
import com.hr.util.JsonUtils;
import com.hr.util.PrefUtil;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GroupOrderActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	// A group buy of data.json as the detail screen hands it on
	private static GroupOrderActivity order(String fields) throws Exception {
		// The fragment uses unquoted keys and single-quoted strings, which JsonUtils accepts here;
		// the fields are appended after the fixed agentid and title.
		GroupBuy2 data = JsonUtils.deserializeAsObject("{agentid:'102',title:'团购'," + fields + "}", GroupBuy2.class);
		return Robolectric.buildActivity(GroupOrderActivity.class,
				new Intent().putExtra("shopid", "1002").putExtra("data", data)).setup().get();
	}

	private static String text(GroupOrderActivity order, int id) {
		return ((TextView) order.findViewById(id)).getText().toString();
	}

	@Test
	public void theCountKeepsToStockAndThePerPersonLimit() throws Exception {
		GroupOrderActivity order = order("id:'5002',price:68,expressfee:8,freenum:2,buycount:10,onebuycount:2,isdispatch:1");
		// One item at 68 plus the expressfee of 8 gives ￥76.00. At two items the freenum of 2 is
		// reached, so the total is 2*68 = ￥136.00 with no fee.
		assertEquals("￥76.00", text(order, R.id.resultprice));
		order.findViewById(R.id.jia).performClick();
		assertEquals("￥136.00", text(order, R.id.resultprice));
		assertEquals("邮费:满2包邮", text(order, R.id.youfei));
		order.findViewById(R.id.jia).performClick();
		// onebuycount 2 caps the count: the third tap only toasts the limit.
		assertEquals("每人限购2", ShadowToast.getTextOfLatestToast());
		assertEquals("2", text(order, R.id.number));

		// Stock of 1 is below the per-person limit of 5, so stock binds and the count stays 1.
		order = order("id:'5002',price:68,buycount:1,onebuycount:5,isdispatch:1");
		order.findViewById(R.id.jia).performClick();
		assertEquals("库存不足,不要太贪心哦", ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(order, R.id.number));
	}

	@Test
	public void aNewPhoneRegistersAndTheOrderOpensPayment() throws Exception {
		GroupOrderActivity order = order("id:'5001',price:49,buycount:50,onebuycount:5,isdispatch:0");
		((EditText) order.findViewById(R.id.register_phone)).setText("13900000002");
		order.findViewById(R.id.btn_get_code).performClick();
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
		((EditText) order.findViewById(R.id.register_code)).setText(ApiServer.sms("13900000002"));

		order.findViewById(R.id.submit).performClick();
		// Submitting while logged out registers first, and the dialog shows once that reply
		// arrives.
		TestSupport.await(() -> ShadowDialog.getLatestDialog().isShowing());
		assertTrue(PrefUtil.isLogin());
		Dialog registered = ShadowDialog.getLatestDialog();
		registered.findViewById(R.id.yes).performClick();
		assertFalse(registered.isShowing());
		assertEquals(View.GONE, order.findViewById(R.id.linyz).getVisibility());

		// Four taps raise the count from 1 to 5, the per-person limit.
		for (int i = 1; i < 5; i++)
			order.findViewById(R.id.jia).performClick();
		order.findViewById(R.id.submit).performClick();
		// The one-element array lets the lambda keep the intent it finds.
		Intent[] payment = new Intent[1];
		TestSupport.await(() -> (payment[0] = shadowOf(order).getNextStartedActivity()) != null);
		assertEquals(SelectPaymentActivity.class.getName(), payment[0].getComponent().getClassName());
		assertTrue(payment[0].getStringExtra("orderid").length() > 0);

		// the stand-in keeps the order: one more is past the limit of 5 per person
		order.findViewById(R.id.jian).performClick();
		// With 5 already ordered, even the lowered count of 4 goes past the limit of 5; the
		// refusal arrives asynchronously as a toast.
		order.findViewById(R.id.submit).performClick();
		TestSupport.await(() -> "每人限购5".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("每人限购5", ShadowToast.getTextOfLatestToast());
	}
}
