package com.unboundid.crypto2;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Pkcs12KeyStore using 3des and 40-bit rc2 algorithms.
 *
 */
public final class Rc2PbeProvider
	extends Pkcs12KeyStore
{
	public Rc2PbeProvider() {
		super(null, PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC,
				PKCSObjectIdentifiers.pbewithSHAAnd40BitRC2_CBC);
	}
}
