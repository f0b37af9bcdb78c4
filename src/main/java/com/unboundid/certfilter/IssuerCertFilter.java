/*
 * Filter built from a pipe-separated issuer value, which its constructor runs through
 * StringUtil2.splitNonEmpty.
 */
package com.unboundid.certfilter;

import com.unboundid.crypto.StringUtil2;

public final class IssuerCertFilter {
		public IssuerCertFilter(String value){
			StringUtil2.splitNonEmpty(value);
	}
}
