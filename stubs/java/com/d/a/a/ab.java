// Stands in for the obfuscated build of android-async-http's RequestParams: a thin subclass of
// loopj's own (served by Maven Central), under the names the code calls.
package com.d.a.a;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class ab extends RequestParams {

	public void a(String key, String value) {
		put(key, value);
	}

	public void a(String key, File file) throws FileNotFoundException {
		put(key, file);
	}
}
