/*
 * Shows one page of the home categories in HomeGridAdapter's grid cell; getCount and getItem shift
 * into the shared list by page * 8.
 */
package com.hr.adapter;

import android.content.Context;

import com.hr.entity.Categroy;

import java.util.List;

/**
 * One page of the home categories: the eight cells from page * 8 on, icon and name.
 */
public class CategoryAdapter extends HomeGridAdapter<Categroy> {
	private static final int PAGE_SIZE = 8;
	private final int page;

	public CategoryAdapter(Context context, List<Categroy> categories, int page) {
		super(context, categories);
		this.page = page;
	}

	@Override
	public int getCount() {
		// The last page holds what is left: with 19 categories, page 2 gives min(8, 19 - 16) = 3
		// cells.
		return Math.min(PAGE_SIZE, items.size() - page * PAGE_SIZE);
	}

	@Override
	public Object getItem(int position) {
		return items.get(page * PAGE_SIZE + position);
	}

	@Override
	String title(Categroy category) {
		return category.getCategroyname();
	}

	@Override
	String picture(Categroy category) {
		return category.getShowpic();
	}
}
