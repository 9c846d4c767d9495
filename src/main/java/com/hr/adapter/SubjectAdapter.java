/*
 * Feeds topics to HomeGridAdapter's grid cell, with no price.
 */
package com.hr.adapter;

import android.content.Context;

import com.hr.entity.Subject;

import java.util.List;

/**
 * The home page's topics: the first picture and the title.
 */
public class SubjectAdapter extends HomeGridAdapter<Subject> {

	public SubjectAdapter(Context context, List<Subject> subjects) {
		super(context, subjects);
	}

	@Override
	String title(Subject subject) {
		return subject.getTitle();
	}

	@Override
	String picture(Subject subject) {
		// A topic with no pictures returns null, so HomeGridAdapter skips loading an image.
		return subject.getShowpiclist().size() > 0 ? subject.getShowpiclist().get(0) : null;
	}
}
