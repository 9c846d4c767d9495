/*
 * Runs WeChat payment end to end against the shared server. After a server request, the payment
 * screen starts the WeChat pay entry, which finishes at once and starts PaySusActivity; pay()
 * joins that screen's state and order-id texts with a space. The first payment is answered as
 * unpaid, and IWXAPI.answerNextPaid() makes the next one paid. An order id the server rejects
 * stops with a toast before anything starts.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.share.wechat.WxPayEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectPaymentActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	private static SelectPaymentActivity payment(String orderId) {
		// Order type 3 goes with every order id; only the id changes between tests.
		return Robolectric.buildActivity(SelectPaymentActivity.class,
				new Intent().putExtra("orderid", orderId).putExtra("ordertype", 3)).setup().get();
	}

	// WeChat pays (or not) and its answer comes to the pay entry; the result screen's texts
	private static String pay(SelectPaymentActivity payment) throws Exception {
		payment.findViewById(R.id.weixin).performClick();
		Intent[] wechat = new Intent[1];
		// The WeChat intent starts only after a server answer, so the queue is polled; the array
		// keeps the intent because getNextStartedActivity removes it.
		TestSupport.await(() -> (wechat[0] = shadowOf(payment).getNextStartedActivity()) != null);
		assertEquals("com.zby.zhengzhou.wxapi.WXPayEntryActivity", wechat[0].getComponent().getClassName());
		// The entry receives the WeChat intent's extras in a new intent, as the answer it handles.
		WxPayEntryActivity entry = Robolectric.buildActivity(WxPayEntryActivity.class,
				new Intent().putExtras(wechat[0])).setup().get();
		assertTrue(entry.isFinishing());
		// Both the entry and the payment screen are finishing, so neither stays behind after the
		// answer.
		assertTrue(payment.isFinishing());
		PaySusActivity result = Robolectric.buildActivity(PaySusActivity.class,
				shadowOf(entry).getNextStartedActivity()).setup().get();
		return ((TextView) result.findViewById(R.id.pay_state)).getText() + " "
				+ ((TextView) result.findViewById(R.id.order_id)).getText();
	}

	@Test
	public void weChatAnswersUnpaidUnlessTheTestPays() throws Exception {
		assertEquals("支付已取消 订单号：9001", pay(payment("9001")));
		// Called between the two payments, so only the second one is answered as paid.
		IWXAPI.answerNextPaid();
		assertEquals("支付成功 订单号：9001", pay(payment("9001")));
	}

	@Test
	public void anUnknownOrderIsRefusedBeforeWeChat() throws Exception {
		SelectPaymentActivity payment = payment("1");
		payment.findViewById(R.id.weixin).performClick();
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有该订单", ShadowToast.getTextOfLatestToast());
		// No intent was started, so WeChat was never reached.
		assertNull(shadowOf(payment).getNextStartedActivity());
	}
}
