/*
 * Filter built from a pipe-separated policy OID value, which its constructor runs through
 * StringUtil2.splitNonEmpty.
 */
package com.unboundid.certfilter;

import com.unboundid.crypto.StringUtil2;

public final class PolicyOidCertFilter {
	public PolicyOidCertFilter(String value) {
		StringUtil2.splitNonEmpty(value);
	}
}
