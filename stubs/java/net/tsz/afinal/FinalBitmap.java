// Stands in for afinal's FinalBitmap (afinal is not served by a registry): display() loads the
// URL's image on a background thread and sets it on the view on the main thread.
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class FinalBitmap {
	private final Handler main = new Handler(Looper.getMainLooper());

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	/**
	 * Nothing is cached here, unlike afinal's FinalBitmap, which keeps memory and disk caches.
	 */
	public void display(final ImageView view, final String url) {
		view.setTag(url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					main.post(new Runnable() {
						public void run() {
							// A view reused for another url keeps that one's image
							if (bitmap != null && url.equals(view.getTag()))
								view.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					android.util.Log.d("FinalBitmap", "加载失败 " + url + " " + e);
				}
			}
		}).start();
	}
}
