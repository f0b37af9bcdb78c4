/*
 * ASN.1 version number: a SEQUENCE of major and minor INTEGERs, then build and revision as
 * optional INTEGERs with explicit tags [0] and [1], left out when null. toString prints all four
 * values, including nulls.
 */
package com.unboundid.ucpid;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

public final class ModuleVersion extends ASN1Object {
	public final Long major;
	public final Long minor;
	public final Long build;
	public final Long revision;
	
	/**
	 * major and minor must be non-null, because they are unboxed into ASN1Integer(long) when the
	 * object is encoded.
	 */
	public ModuleVersion(final Long major, final Long minor, final Long build, final Long revision) {
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;
	}
	
	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(new ASN1Integer(major));
		v.add(new ASN1Integer(minor));
		// The explicit tags tell build and revision apart when one is missing: (1, 2, null, 5)
		// encodes as SEQUENCE {1, 2, [1] {5}}.
		if (build != null)
			v.add(new DERTaggedObject(true, 0, new ASN1Integer(build)));
		if (revision != null)
			v.add(new DERTaggedObject(true, 1, new ASN1Integer(revision)));
		return new DERSequence(v);
	}
	
	@Override
	public String toString() {
		return "ModuleVersion{" +
				"major=" + major +
				", minor=" + minor +
				", build=" + build +
				", revision=" + revision +
				'}';
	}
}
