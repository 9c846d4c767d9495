/*
 * Builds a centered row of dot images, one per page, and marks the selected page by swapping image
 * resources. setCount rebuilds the row, and setCurrentPage repaints every dot. setImgs must be
 * called before either, since the images are only read while repainting.
 */
package com.hr.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 页码圆点: count dots, the current one drawn with the first image, the others with the second.
 */
public class PageControlView extends LinearLayout {
	private int currentImage;
	private int otherImage;
	private int current;

	public PageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setImgs(int currentImage, int otherImage) {
		this.currentImage = currentImage;
		this.otherImage = otherImage;
	}

	public void setCount(int count) {
		removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(getContext());
			dot.setPadding(4, 0, 4, 0);
			addView(dot);
		}
		// Keeps the selected page across a rebuild when it still exists, else falls back to the
		// first; e.g. page 3 with a new count of 2 selects page 0.
		setCurrentPage(current < count ? current : 0);
	}

	public void setCurrentPage(int page) {
		current = page;
		for (int i = 0; i < getChildCount(); i++)
			((ImageView) getChildAt(i)).setImageResource(i == page ? currentImage : otherImage);
	}

	public void setCurrentIndex(int index) {
		setCurrentPage(index);
	}
}
