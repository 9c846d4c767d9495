/*
 * Reports whether external storage is mounted and hands out image loaders. hasSdCard repeats
 * isSdCardAvailable, and all three loader methods end in FinalBitmap.create with the given
 * context.
 */
package com.hr.util;

import android.content.Context;
import android.os.Environment;

import net.tsz.afinal.FinalBitmap;

/**
 * SD卡检查, and the image loader of the screens
 */
public class SdCardHelper {

	public boolean isSdCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public boolean hasSdCard() {
		return isSdCardAvailable();
	}

	public FinalBitmap getFinalBitmap(Context context) {
		return FinalBitmap.create(context);
	}

	public FinalBitmap createFinalBitmap(Context context) {
		return getFinalBitmap(context);
	}

	public FinalBitmap createBitmapLoader(Context context) {
		return getFinalBitmap(context);
	}
}
