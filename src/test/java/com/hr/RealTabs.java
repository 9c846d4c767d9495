package com.hr;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Shadows that give back the real TabActivity and TabHost (Robolectric's own only record the tabs),
 * so that the root's tabs start their screens: {@code @Config(shadows = {RealTabs.Activity.class,
 * RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Sandbox.class})}.
 */
public class RealTabs {

	/**
	 * Declares no methods of its own, so TabActivity's real code runs.
	 */
	@Implements(TabActivity.class)
	public static class Activity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	/**
	 * Empty shadow, so TabSpec's real indicator and content methods run.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	// a tab's screen is an ordinary activity, not one of the SDK sandbox
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class Sandbox {
		/**
		 * Looked up by class name, as it is not among the SDK's public classes.
		 */
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
