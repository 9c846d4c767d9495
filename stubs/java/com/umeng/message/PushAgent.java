// Stands in for the Umeng push SDK's PushAgent (a push service cannot be had here): enable()
// registers the install, giving it a registration id kept in the stand-in's own preferences, and
// tells the callback on the main thread; getRegistrationId() gives that id, null before. No
// message is ever pushed.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
	private final SharedPreferences prefs;

	private PushAgent(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
	}

	public static PushAgent getInstance(Context context) {
		// Each call builds a new agent here, while Umeng returns one shared instance.
		return new PushAgent(context);
	}

	public void onAppStart() {
	}

	// the service that would be given the pushed messages
	public void setPushIntentServiceClass(Class<?> serviceClass) {
	}

	public void enable(final IUmengRegisterCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (getRegistrationId() == null)
					prefs.edit().putString("registration_id", UUID.randomUUID().toString().replace("-", "")).commit();
				callback.onRegistered(getRegistrationId());
			}
		});
	}

	public String getRegistrationId() {
		return prefs.getString("registration_id", null);
	}
}
