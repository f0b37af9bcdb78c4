/*
 * Holds a private key together with its PKCS#8 PrivateKeyInfo and an optional byte array stored
 * inside that structure as an attribute under rawBytesOid. One constructor parses a PrivateKeyInfo
 * into a JCA key and pulls the bytes back out; the other wraps a JCA key and bytes into a new RSA
 * PrivateKeyInfo. decrypt and encrypt move the PrivateKeyInfo to and from password-protected bytes
 * through Pkcs8Store and Pkcs8Codec.
 */
package com.unboundid.crypto2;

import com.unboundid.pkcs.OidConstants;
import com.bradezo.delfino.android.constants.WPasswordType;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

/**
 * All three fields are set once in a constructor and not reassigned.
 */
public final class PkcsPrivateKey {
	public final PrivateKey privateKey;
	/**
	 * Null when the PrivateKeyInfo has no usable rawBytesOid attribute.
	 */
	public final byte[] rawBytes;
	public final PrivateKeyInfo privateKeyInfo;

	public PkcsPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException, NoSuchAlgorithmException, InvalidKeySpecException {
		this.privateKeyInfo = privateKeyInfo;
		PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKeyInfo.getEncoded("DER"));
		// The key factory is chosen by the algorithm OID in the PrivateKeyInfo, e.g.
		// 1.2.840.113549.1.1.1 for RSA.
		KeyFactory factory = KeyFactory.getInstance(privateKeyInfo.getAlgorithmId().getAlgorithm().getId(), CryptoProviders.provider);
		this.privateKey = factory.generatePrivate(spec);
		ASN1Set attributes = privateKeyInfo.getAttributes();
		byte[] rawBytes = null;
		if (attributes != null) {
			for (int i = 0; i < attributes.size(); i++) {
				Attribute attr = new Attribute((ASN1Sequence) attributes.getObjectAt(i));
				// Only the first attribute of the right type with exactly one value is used; later
				// matches and multi-valued ones are ignored.
				if (attr.getAttrType().getId().equals(OidConstants.rawBytesOid.getId()) && attr.getAttrValues().size() == 1) {
					rawBytes = DERBitString.getInstance(attr.getAttrValues().getObjectAt(0)).getBytes();
					break;
				}
			}
		}
		this.rawBytes = rawBytes;
	}

	/**
	 * Tries Pkcs8Store first; any exception there falls back to Pkcs8Codec.decryptPkcs8Bytes, and
	 * only a failure of that fallback reaches the caller, so the first error is dropped.
	 */
	public static PkcsPrivateKey decrypt(byte[] encryptedBundle, char[] password) throws KeyPairException {
		PkcsPrivateKey key = null;
		try {
			Pkcs8Store pkcs8Store = new Pkcs8Store(encryptedBundle);
			PrivateKeyInfo privateKeyInfo = pkcs8Store.loadKey(WPasswordType.Password.toASN1ObjectIdentifier(), password);
			key = new PkcsPrivateKey(privateKeyInfo);
		} catch (Exception e) {
			try {
				PrivateKeyInfo privateKeyInfo = Pkcs8Codec.decryptPkcs8Bytes(encryptedBundle, password);
				key = new PkcsPrivateKey(privateKeyInfo);
			} catch (IOException e1) {
				throw new KeyPairException("IOException", e1);
			} catch (NoSuchAlgorithmException e1) {
				throw new KeyPairException("NoSuchAlgorithmException", e1);
			} catch (InvalidKeySpecException e1) {
				throw new KeyPairException("InvalidKeySpecException", e1);
			}
		}
		return key;
	}

	/**
	 * Rebuilds the PrivateKeyInfo from the key's PKCS#8 encoding, keeping its private key octets
	 * but setting the algorithm to rsaEncryption with NULL parameters and attaching rawBytes as a
	 * bit-string attribute.
	 */
	public PkcsPrivateKey(PrivateKey privateKey, byte[] rawBytes) throws KeyPairException {
		this.privateKey = privateKey;
		this.rawBytes = rawBytes;
		DERBitString privateKeyInfoBytes = new DERBitString(rawBytes);
		Attribute privateKeyInfoBytesAttr = new Attribute(OidConstants.rawBytesOid, new DERSet(privateKeyInfoBytes));
		PrivateKeyInfo orig;
		try {
			// getEncoded() must yield a PKCS#8 PrivateKeyInfo, otherwise parsing fails here and
			// becomes KeyPairException.
			orig = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(privateKey.getEncoded()));
		} catch (IOException e) {
			throw new KeyPairException("PrivateKeyInfo error", e);
		}
		try {
			privateKeyInfo = new PrivateKeyInfo(
					new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, new DERNull()),
					orig.getPrivateKey(), new DERSet(privateKeyInfoBytesAttr));
		} catch (IOException e) {
			throw new KeyPairException(e);
		}

	}

	// Encrypts the key with the scheme that matches the configured PKCS#8 algorithm OID
	public final byte[] encrypt(char[] password) throws KeyPairException {
		PrivateKeyInfo info = this.privateKeyInfo;
		HashMap algorithms = Pkcs8Codec.algorithms;
		// The scheme comes from the fixed OidConstants value, not from the caller or the key.
		ASN1ObjectIdentifier algorithm = OidConstants.pkcs8EncryptionAlgorithm;
		try {
			byte[] encrypted;
			// Dispatch is by OID: the custom OID, then PBES2 cipher OIDs, then any OID under the
			// PKCS#12 PBE arc; anything else is rejected.
			if (OidConstants.customEncryptionAlgorithm.getId().equals(algorithm.getId())) {
				encrypted = Pkcs8Codec.encryptCustom(info, password);
			} else if (Pkcs8Codec.pbes2CipherOids.contains(algorithm)) {
				encrypted = Pkcs8Codec.encryptPbes2(info, password, algorithm, 1024).getEncoded();
			} else {
				// The check is a string prefix on the dotted OID, so any OID under the PKCS#12 PBE
				// arc reaches encryptPkcs12Pbe.
				if (!algorithm.getId().startsWith(PKCSObjectIdentifiers.pkcs_12PbeIds.getId())) {
					throw new NoSuchAlgorithmException("Unknown algorithm: " + algorithm.getId());
				}
				encrypted = Pkcs8Codec.encryptPkcs12Pbe(algorithm, info, password);
			}
			return encrypted;
		} catch (IOException e) {
			// Only the exception text is kept; the original exception is not attached as a cause.
			throw new KeyPairException("PKCS8 encypt fail: " + e.toString());
		} catch (GeneralSecurityException e) {
			throw new KeyPairException("PKCS8 encypt fail: " + e.toString());
		}
	}
}
