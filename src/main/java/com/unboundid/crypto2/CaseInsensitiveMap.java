package com.unboundid.crypto2;

import org.bouncycastle.util.Strings;

import java.util.Hashtable;

/**
 * A map in which the keys are case insensitive. The key as last stored is
 * kept, and a new key differing only in case replaces the old entry.
 *
 */
public final class CaseInsensitiveMap
{
	public final Hashtable values = new Hashtable();
	public final Hashtable lowerKeys = new Hashtable();

	public final void put(String key, Object value) {
		String lower = Strings.toLowerCase(key);
		String k = (String) lowerKeys.get(lower);
		if (k != null) {
			this.values.remove(k);
		}
		this.lowerKeys.put(lower, key);
		this.values.put(key, value);
	}

	public final Object get(String key) {
		String k = (String) lowerKeys.get(Strings.toLowerCase(key));
		if (k == null) {
			return null;
		}
		return this.values.get(k);
	}
}
