// Stands in for afinal's FinalHttp (afinal is not served by a registry): download() fetches a URL
// into a file on a background thread and reports start, progress, the file or the failure on the
// main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {
	private final Handler main = new Handler(Looper.getMainLooper());

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void download(final String url, final String target, final AjaxCallBack callBack) {
		callBack.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					int status = connection.getResponseCode();
					if (status != 200)
						throw new java.io.IOException("HTTP " + status);
					final long count = connection.getContentLength();
					final File file = new File(target);
					file.getParentFile().mkdirs();
					long current = 0;
					try (InputStream in = connection.getInputStream();
							OutputStream out = new FileOutputStream(file)) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
							current += n;
							final long now = current;
							main.post(new Runnable() {
								public void run() {
									callBack.onLoading(count, now);
								}
							});
						}
					}
					main.post(new Runnable() {
						public void run() {
							callBack.onSuccess(file);
						}
					});
				} catch (final Exception e) {
					main.post(new Runnable() {
						public void run() {
							callBack.onFailure(e, 0, e.getMessage());
						}
					});
				}
			}
		}).start();
	}
}
