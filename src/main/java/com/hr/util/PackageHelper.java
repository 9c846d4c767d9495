package com.hr.util;

import android.content.pm.PackageManager;

// Holds the package manager for the app's package lookups.
public class PackageHelper {
	final PackageManager packageManager;

	public PackageHelper(PackageManager packageManager) {
		this.packageManager = packageManager;
	}
}
