/*
 * Holds filter objects keyed by class name and can be cloned, so a caller can edit its own copy of
 * the map.
 */
package com.unboundid.certfilter;

import java.util.HashMap;

public final class CertFilterMap implements Cloneable {
	public HashMap filters = new HashMap();
	
	@Override
		public Object clone() throws CloneNotSupportedException {
			CertFilterMap copy = (CertFilterMap) super.clone();
			// HashMap.clone makes a new map with the same entries but shares the filter objects,
			// so put and remove on the copy leave this map unchanged.
			copy.filters = (HashMap) this.filters.clone();
			return copy;
		}
}
