/*
 * Configures the PKCS#12 key store base class so that both algorithm arguments passed to its
 * constructor are SHA with three-key Triple DES CBC.
 */
package com.unboundid.crypto2;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Pkcs12KeyStore using 3des algorithm.
 *
 */
public final class TripleDesPbeProvider
	extends Pkcs12KeyStore {
	public TripleDesPbeProvider() {
		super(provider, PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC,
				PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC);
	}
}
