// Stands in for the obfuscated build of commons-lang's StringUtils: hands on to commons-lang3.
package org.a.a.b;

import org.apache.commons.lang3.StringUtils;

public class v {

	public static boolean c(CharSequence s) {
		return StringUtils.isBlank(s);
	}

	public static boolean d(CharSequence s) {
		return StringUtils.isNotBlank(s);
	}
}
