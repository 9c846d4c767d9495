/*
 * Starts picking the avatar from the dialog's choice: item 0 opens the gallery, and any other item
 * opens the camera.
 */
package com.hr.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * The avatar's source: 0 a picture of the gallery, 1 the camera (then cropped).
 */
class ImageSourceListener implements DialogInterface.OnClickListener {
	final UserSetActivity activity;

	ImageSourceListener(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			activity.startGalleryPick();
		} else {
			// The output URI is kept on the activity before the camera starts, where the result of
			// request code 17 can reach the photo to crop.
			activity.cropUri = activity.createImageUri();
			activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
					.putExtra(MediaStore.EXTRA_OUTPUT, activity.cropUri), 17);
		}
	}
}
