/*
 * Top-level ASN.1 request: a DER SEQUENCE of the version, the nonce as an OCTET STRING, the
 * PersonInfoReq, the ModuleInfo and the ISP URL as a UTF8String, in that fixed order. The nested
 * objects encode through their own toASN1Primitive. toString prints the nonce as hex and the other
 * fields through their own toString.
 */
package com.unboundid.ucpid;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.util.encoders.Hex;

public final class UcpidRequestInfo extends ASN1Object {
	/**
	 * Shared INTEGER with value 2, for callers to pass as the version.
	 */
	public static final ASN1Integer VERSION_TWO;

	static {
		new ASN1Integer(1L);
		VERSION_TWO = new ASN1Integer(2L);
	}
	
	public final ASN1Integer version;
	public final byte[] ucpidNonce;
	public final PersonInfoReq personInfoReq;
	public final ModuleInfo moduleInfo;
	public final String ispUrlInfo;
	
	public UcpidRequestInfo(final ASN1Integer version, final byte[] nonce, 
			final PersonInfoReq infoReq, final ModuleInfo moduleInfo,
			final String ucpidIspUrl)  {
		this.version = version;
		this.ucpidNonce = nonce;
		this.personInfoReq = infoReq;
		this.moduleInfo = moduleInfo;
		this.ispUrlInfo = ucpidIspUrl;
	}
	
	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(version);
		// The stored nonce array is wrapped when encoding, so any change to that array after
		// construction shows up in the encoding.
		v.add(new DEROctetString(ucpidNonce));
		v.add(personInfoReq);
		v.add(moduleInfo);
		v.add(new DERUTF8String(ispUrlInfo));
		return new DERSequence(v);
	}
	
	@Override
	public String toString() {
		return "UCPIDRequestInfo{"+
				"version=" + version +
				", ucpidNonce=#" + Hex.toHexString(ucpidNonce) +
				", personInfoReq=" + personInfoReq +
				", moduleInfo=" + moduleInfo +
				", ispUrlInfo='" + ispUrlInfo + '\'' +
				'}';
	}
}
