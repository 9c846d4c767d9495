/*
 * Opens the shop introduction screen with a fully filled ShopV2Entity in the "shop" extra. It
 * checks that each field appears with its label and that the picture loads from the shared test
 * server. Tapping the address must start MapSingleShopActivity with the same shop; text() is this
 * class's own TextView reader.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.TestSupport;
import com.hr.entity.ShopV2Entity;
import com.zby.zhengzhou.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopIntroActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		TestSupport.startServer();
	}

	private static String text(ShopIntroActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheShopAndItsAddressOpensTheMap() throws Exception {
		ShopV2Entity shop = new ShopV2Entity();
		shop.setShopname("老城饺子馆");
		shop.setShopintro("三十年手工饺子老店。");
		shop.setTelephone("0371-61000001");
		shop.setAddress("金水区花园路18号");
		// The picture URL is built on the api.base property, so the image is served by the test
		// server.
		shop.setShowpic2(System.getProperty("api.base") + "img/shop1001_1.png");
		shop.setOpentime("10:00");
		shop.setClosetime("14:00");
		shop.setOpentime2("17:00");
		shop.setClosetime2("22:00");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopIntroActivity.class).putExtra("shop", shop);
		ShopIntroActivity activity = Robolectric.buildActivity(ShopIntroActivity.class, intent).setup().get();
		ImageView picture = (ImageView) activity.findViewById(R.id.mIvShoppic);
		// The image arrives asynchronously; the assert after the wait fails if no BitmapDrawable
		// was ever set.
		TestSupport.await(() -> picture.getDrawable() instanceof BitmapDrawable);
		assertTrue(picture.getDrawable() instanceof BitmapDrawable);
		assertEquals("老城饺子馆", text(activity, R.id.mTvShopname));
		assertEquals("三十年手工饺子老店。", text(activity, R.id.mTvShopintro));
		// Each opening span is joined as open-close, and the two spans are separated by a space:
		// 10:00-14:00 then 17:00-22:00.
		assertEquals("营业时间：10:00-14:00 17:00-22:00", text(activity, R.id.mTvTime));
		assertEquals("电话：0371-61000001", text(activity, R.id.mTvPhone));
		assertEquals("地址：金水区花园路18号", text(activity, R.id.mTvAddress));

		activity.findViewById(R.id.mTvAddress).performClick();
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(MapSingleShopActivity.class.getName(), map.getComponent().getClassName());
		// The shop is passed on as a serializable extra, and its name must survive the trip.
		assertEquals("老城饺子馆", ((ShopV2Entity) map.getSerializableExtra("shop")).getShopname());
	}
}
