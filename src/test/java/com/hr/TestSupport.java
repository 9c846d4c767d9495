package com.hr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The stand-in server for the tests, a bounded wait for replies on the main looper, no network. */
public class TestSupport {

	public static void startServer() throws Exception {
		ApiServer.startOnce();
	}

	// The device has no network for the rest of the test
	public static void offline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	// The screen opened with no network, once the messages it sent have run
	public static <T extends Activity> T openOffline(Class<T> screen) {
		offline();
		T activity = Robolectric.setupActivity(screen);
		// Runs what the screen posted during setup, such as a no-network toast.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static void await(BooleanSupplier done) throws InterruptedException {
		// Gives up after 10 s of wall time without failing; callers assert afterwards.
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			// The real sleep lets reply threads post to the main looper between idles.
			Thread.sleep(10);
		}
		// One last idle so that work posted just as the condition turned true has run too.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
