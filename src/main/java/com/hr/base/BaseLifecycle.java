package com.hr.base;

/**
 * A screen's two steps: bind its views, then show its data.
 */
public interface BaseLifecycle {

	void initViews();

	/**
	 * Runs after initViews and uses the views it bound.
	 */
	void loadData();
}
