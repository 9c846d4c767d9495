/*
 * Decodes the avatar file downloaded through afinal's AjaxCallBack and sets it as
 * UserSetActivity's avatar image.
 */
package com.hr.activity;

import android.graphics.BitmapFactory;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;

/**
 * Shows the downloaded avatar.
 */
class AvatarDownloadCallback extends AjaxCallBack<File> {
	final UserSetActivity activity;

	AvatarDownloadCallback(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(File file) {
		// The file is decoded whole, at full size.
		activity.avatarImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
	}
}
