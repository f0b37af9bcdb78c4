/*
 * ASN.1 object describing the module. It encodes as a DER SEQUENCE of a fixed module name and a
 * fixed vendor name, each a UTF8String, followed by the ModuleVersion's own SEQUENCE. Only the
 * version differs between instances, and toString prints the same three fields.
 */
package com.unboundid.ucpid;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;

public final class ModuleInfo extends ASN1Object {
	public final String moduleName = "WizIN-Delfino Mobile Android";
	public final String vendorName = "EXAMPLEVENDOR";
	public final ModuleVersion moduleVersion;
	
	public ModuleInfo(ModuleVersion moduleVersion){
		this.moduleVersion = moduleVersion;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		// The add order here is the field order in the encoding, which anything reading the
		// SEQUENCE depends on.
		v.add(new DERUTF8String(moduleName));
		v.add(new DERUTF8String(vendorName));
		v.add(moduleVersion);
		return new DERSequence(v);
	}
	
	@Override
	public String toString() {
		return "ModuleInfo{" +
				"moduleName='" + moduleName + '\'' +
				", moduleVendorName='" + vendorName + '\'' +
				", moduleVersion=" + moduleVersion +
				'}';
	}

}
