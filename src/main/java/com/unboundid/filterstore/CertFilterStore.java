/*
 * Holds the one base filter map that CertFilterConfig clones before adding its own filters; the
 * reference is final, but the map's contents can still change.
 */
package com.unboundid.filterstore;

import com.unboundid.certfilter.CertFilterMap;

public final class CertFilterStore {
	public final CertFilterMap certFilterMap = new CertFilterMap();
}
