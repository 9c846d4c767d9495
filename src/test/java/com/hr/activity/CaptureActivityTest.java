/*
 * Drives the scan screen with preview frames pushed through the shadow camera. It checks that a
 * blank frame leaves the screen open, while a frame holding a QR code finishes it with RESULT_OK
 * and the decoded text. The cancel button finishes it with RESULT_CANCELED. startScan must run
 * first, because it readies the preview surface before activity.camera is read.
 */
package com.hr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zby.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

	// The screen as the device has it: its preview surface is ready and the camera runs
	private static CaptureActivity startScan() {
		CaptureActivity activity = Robolectric.setupActivity(CaptureActivity.class);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) activity.findViewById(R.id.preview_view))
				.getFakeSurfaceHolder();
		// The fake holder only records the callbacks it is given, so each one's surfaceCreated is
		// called by hand to play the surface becoming ready.
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
		return activity;
	}

	@Test
	public void aQrCodeInAPreviewFrameIsTheResult() throws Exception {
		CaptureActivity activity = startScan();
		Camera.Size size = activity.camera.getParameters().getPreviewSize();
		// The factor 3/2 sizes a YUV 4:2:0 frame: width*height luma bytes plus half as many chroma
		// bytes. For example, 640x480 gives 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// An all-white frame holds no code, so the screen must stay open.
		Arrays.fill(frame, (byte) 0xFF);
		shadowOf(activity.camera).invokePreviewCallback(frame);
		assertFalse(activity.isFinishing());

		String text = "http://cloud.example/shop/1001";
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		// Writes the 200x200 code into the luma plane only, offset 20 pixels right and down, so
		// the preview must be at least 220 pixels in each direction. Dark modules become 0 and
		// light ones become 0xFF.
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				frame[(y + 20) * size.width + x + 20] = code.get(x, y) ? 0 : (byte) 0xFF;
		shadowOf(activity.camera).invokePreviewCallback(frame);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The decoded text comes back under the extra "result".
		assertEquals(text, shadowOf(activity).getResultIntent().getStringExtra("result"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theCloseButtonEndsTheScan() {
		// No surface is readied here, so cancelling works without a running camera.
		CaptureActivity activity = Robolectric.setupActivity(CaptureActivity.class);
		activity.findViewById(R.id.btn_cancel_scan).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
