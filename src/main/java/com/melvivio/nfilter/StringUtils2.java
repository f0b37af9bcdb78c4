/*
 * Null-safe string helpers: null or empty counts as empty.
 */
package com.melvivio.nfilter;

public class StringUtils2 {
	public static String orEmpty(String str) {
		// orEmpty never returns null.
		return StringUtils2.isNotEmpty(str) ? str : ""; 
	}
	
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}
