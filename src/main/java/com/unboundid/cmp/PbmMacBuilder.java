/*
 * Builds password-based MAC calculators for protecting CMP messages. build derives a key by
 * repeatedly hashing the fixed salt followed by the UTF-8 password, then hands that key and a
 * PBMParameter to a PbmMacCalculator; the parameter records salt, hash, iteration count and MAC
 * algorithm. The digest and MAC steps use the valuesCalculator field, not the separate instance
 * passed to the superclass.
 */
package com.unboundid.cmp;

import org.bouncycastle.cert.crmf.PKMACBuilder;
import org.bouncycastle.operator.MacCalculator;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Strings;

public final class PbmMacBuilder extends PKMACBuilder {
	public static final ASN1ObjectIdentifier ID_SHA1_OID = new ASN1ObjectIdentifier(
			"1.3.14.3.2.10");
	public final AlgorithmIdentifier hashAlgorithm;
	public final AlgorithmIdentifier macAlgorithm;
	public final int iterationCount;
	public final PbmValuesCalculator valuesCalculator;

	// need to first select a salt and an iteration count
	public static final byte[] salt = "aaaaabbbbb".getBytes();

	public PbmMacBuilder() {
		super(new PbmValuesCalculator());

		hashAlgorithm = new AlgorithmIdentifier(
				OIWObjectIdentifiers.idSHA1);
		iterationCount = 2;
		macAlgorithm = new AlgorithmIdentifier(ID_SHA1_OID, DERNull.INSTANCE);
		valuesCalculator = new PbmValuesCalculator();
	}

	@Override
	public final MacCalculator build(final char[] password) {
		PBMParameter parameter = new PBMParameter(salt, hashAlgorithm,
				iterationCount, macAlgorithm);
		
		byte[] passwdBytes = Strings.toUTF8ByteArray(password);
		
		// key = digest^iterationCount(salt || password)
		byte[] k1 = parameter.getSalt().getOctets();
		byte[] k2 = new byte[passwdBytes.length + k1.length];

        System.arraycopy(k1, 0, k2, 0, k1.length);
        System.arraycopy(passwdBytes, 0, k2, k1.length, passwdBytes.length);

        byte[] cKey = k2;
        // The do-while always hashes at least once; with the count of 2, a 10-byte salt and a
        // 3-byte password give 13 bytes, hashed twice into a 20-byte SHA-1 value.
        int it = parameter.getIterationCount().getValue().intValue();
        
		do {
            cKey = valuesCalculator.calculateDigest(cKey);
        }
        while (--it > 0);
        
		return new PbmMacCalculator(this, parameter, cKey);
	}
}
