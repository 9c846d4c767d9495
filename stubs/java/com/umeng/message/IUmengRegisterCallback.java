// Stands in for the Umeng push SDK's registration callback (a push service cannot be had here).
package com.umeng.message;

public interface IUmengRegisterCallback {
	void onRegistered(String deviceToken);
}
