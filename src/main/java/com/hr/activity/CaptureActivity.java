package com.hr.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hr.base.BaseActivity;
import com.hr.util.AppManager;
import com.hr.util.CommonUtil;
import com.zby.zhengzhou.R;

/**
 * 扫一扫: the camera's preview; each preview frame is searched for a QR code, and the first one read
 * is handed back as "result".
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	Camera camera;
	private final QRCodeReader reader = new QRCodeReader();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		AppManager.getInstance().addActivity(this);
		findViewById(R.id.btn_cancel_scan).setOnClickListener(new CaptureCloseClickListener(this));
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	/** 预览界面已就绪: open the camera and start the preview */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Camera.open() throws when the camera is busy, and gives null when there is none;
			// both end in the catch.
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
		} catch (Exception e) {
			CommonUtil.showToast(this, "无法打开相机!");
			finish();
			return;
		}
		// This turns only the on-screen preview; the frames passed to onPreviewFrame keep the
		// sensor's orientation.
		camera.setDisplayOrientation(90);
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The callback is removed before stopPreview and release, so no frame arrives on a
			// released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/** 解码一帧 (NV21: its first width*height bytes are the luminance) */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// Only the leading width*height luminance bytes are read, with no crop offset and no
		// mirroring (false).
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
				size.width, size.height, false);
		try {
			String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
			// Further frames are stopped at once, so a second decode cannot set the result again
			// before finish.
			camera.setPreviewCallback(null);
			setResult(RESULT_OK, new Intent().putExtra("result", text));
			finish();
		} catch (ReaderException e) {
			// no code in this frame: wait for the next one
		}
	}
}
