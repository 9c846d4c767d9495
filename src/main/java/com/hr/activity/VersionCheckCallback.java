/*
 * Reads the reply's "version" object into MoreActivity's latestVersion, forceUpdate and apkUrl,
 * then sends code 2 to versionHandler. A failed request sends code 1.
 */
package com.hr.activity;

import android.os.Message;

import org.json.JSONObject;
import com.loopj.android.http.JsonHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

// 版本检查回调: the latest version, whether it must be installed and its APK; message 2, or 1
class VersionCheckCallback extends JsonHttpResponseHandler {
	final MoreActivity activity;
	final Message message;

	VersionCheckCallback(MoreActivity activity, Message message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		JSONObject version = response.optJSONObject("version");
		// Both the object and its apkversion field are needed; otherwise the message keeps
		// whatever code it came with.
		if (version != null && version.has("apkversion")) {
			activity.latestVersion = version.optString("apkversion");
			// parseBoolean gives true only for "true" in any case; a missing field reads as "" and
			// gives false.
			activity.forceUpdate = Boolean.parseBoolean(version.optString("forceupdate"));
			activity.apkUrl = version.optString("updateurl");
			message.what = 2;
		}
		// The fields are set before the message is sent, so checkUpdate on code 2 sees the new
		// values.
		activity.versionHandler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
		message.what = 1;
		activity.versionHandler.sendMessage(message);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
		onFailure(statusCode, headers, "" + errorResponse, error);
	}
}
