/*
 * BIT STRING of agreement flags built from an int; DERBitString's helpers supply the content bytes
 * and the count of unused pad bits.
 */
package com.unboundid.ucpid;

import org.bouncycastle.asn1.DERBitString;

public final class UserAgreeInfo extends DERBitString {

	public UserAgreeInfo (final int agree) {
		super(DERBitString.getBytes(agree), DERBitString.getPadBits(agree));
	}
	
	public String toString() {
		// Shows only the first content byte; the 0xFF mask keeps it unsigned, so a value of 0x80
		// prints as 0x80 and not ffffff80.
		return "UserAgreeInfo: 0x" + Integer.toHexString(0xFF & this.getBytes()[0]);
	}
}
