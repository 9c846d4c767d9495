package com.hr.util;

/**
 * NO_MORE is a String, so compare it with equals, not ==.
 */
public class Const {
	// gone value of the last page of a list
	public static final String NO_MORE = "0";
}
