/*
 * ASN.1 consent request that pairs a UTF8String agreement text with a bit string of agreed items,
 * encoded as a DER SEQUENCE in that order. toString prints a multi-line dump of whichever fields
 * are non-null.
 */
package com.unboundid.ucpid;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.util.Strings;

public final class PersonInfoReq extends ASN1Object {

	public final DERUTF8String userAgreement;
	public final UserAgreeInfo userAgree;
	
	public PersonInfoReq(final DERUTF8String userAgreement, final UserAgreeInfo info){
		this.userAgreement = userAgreement;
		this.userAgree = info;
	}
	
	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(userAgreement);
		v.add(userAgree);
		return new DERSequence(v);
	}
	
	@Override
	public String toString() {
		String nl = Strings.lineSeparator();
		// lineSeparator supplies the platform newline that ends each line of the dump.
		StringBuffer sb = new StringBuffer().append("PersonInfoReq: [")
				.append(nl);
		if (userAgreement != null) {
			String s = userAgreement.getString();
			sb.append("    userAgreement:").append(nl);
			sb.append("        ").append(s).append(nl);
		}
		// Through a DERBitString reference, getString still calls the BouncyCastle method, so the
		// dump shows that string form and not UserAgreeInfo.toString.
		DERBitString agree = userAgree;
		if (agree != null) {
			String s = agree.getString();
			sb.append("    userAgree:").append(nl);
			sb.append("        ").append(s).append(nl);
		}
		sb.append("]").append(nl);
		return sb.toString();
	}
}
