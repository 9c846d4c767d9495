package com.hr.util;

import android.content.pm.PackageManager;

// Built by the application from its package manager; the app asks nothing of it yet.
public class PackageHelper {

	/**
	 * The argument is not kept; an instance holds no state.
	 */
	public PackageHelper(PackageManager packageManager) {
	}
}
