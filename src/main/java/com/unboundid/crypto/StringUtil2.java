/*
 * Splits a pipe-separated string into trimmed, non-empty parts.
 */
package com.unboundid.crypto;

import java.util.ArrayList;
import java.util.List;

public abstract class StringUtil2 {
	public static String[] splitNonEmpty(String s) {
		// The pipe is escaped because split takes a regex; " a | |b " gives [a, b], and an empty
		// string gives an empty array.
		String[] parts = s.split("\\|");
		List<String> arr = new ArrayList<String>();
		for (String part : parts) {
			part = part.trim();
			if (part.length() > 0)
				arr.add(part);
		}
		return arr.toArray(new String[0]);
	}
}
