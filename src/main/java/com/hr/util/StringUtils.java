/*
 * Treats a null list the same as one holding no elements.
 */
package com.hr.util;

import java.util.List;

public class StringUtils {

	public static boolean isEmptyList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
