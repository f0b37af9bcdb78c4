package com.unboundid.crypto2;

import com.bradezo.delfino.android.WCertKeyPair;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WPKCS12Password;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Enumeration;

/**
 * Holds a signing X509Certificate and private key and, optionally, a
 * key-management X509Certificate and private key.
 * <p>
 * When loading from a PKCS#12 store, a X509Certificate with keyEncipherment or
 * dataEncipherment usage is taken as the key-management pair.
 *
 */
public final class KeyPairLoader {
	public X509Certificate signCert;
	public PkcsPrivateKey signKey;
	public X509Certificate kmCert;
	public PkcsPrivateKey kmKey;

	/**
	 * Saves key pairs to the output stream by a given password.
	 * 
	 * @param password
	 *            A password to protect the private keys.
	 * @param outputStream
	 *            The output stream to write.
	 */
	public final void saveTo(char[] password, ByteArrayOutputStream outputStream) throws KeyPairException, IOException,
			KeyStoreException, NoSuchAlgorithmException, CertificateEncodingException {
		TripleDesPbeProvider keyStore = new TripleDesPbeProvider();
		byte[] encryptedPrivateKeyInfo = this.signKey.encrypt(password);
		EncryptedPrivateKeyInfo epki = EncryptedPrivateKeyInfo
				.getInstance(new ASN1InputStream(encryptedPrivateKeyInfo).readObject());
		keyStore.engineSetKeyEntry(CertUtil.getFingerPrint(this.signCert), epki.getEncoded(),
				new Certificate[] { this.signCert });
		if (this.kmCert != null && this.kmKey != null) {
			byte[] encryptedKmPrivateKeyInfo = this.kmKey.encrypt(password);
			EncryptedPrivateKeyInfo epki2 = EncryptedPrivateKeyInfo
					.getInstance(new ASN1InputStream(encryptedKmPrivateKeyInfo).readObject());
			keyStore.engineSetKeyEntry(CertUtil.getFingerPrint(this.kmCert), epki2.getEncoded(),
					new Certificate[] { this.kmCert });
		}
		keyStore.engineStore(outputStream, password);
	}

	/**
	 * Create a KeyPairLoader object from a certificate and key pair whose
	 * private keys are encrypted with the given password.
	 * 
	 * @param keyPair
	 *            The certificates and encrypted private keys.
	 * @param password
	 *            The password of the private keys.
	 * @return The loaded key pairs.
	 */
	public static KeyPairLoader fromKeyPair(WCertKeyPair keyPair, WPKCS12Password password)
			throws KeyPairException, IOException, NoSuchAlgorithmException, InvalidKeySpecException {
		KeyPairLoader keyPairLoader = new KeyPairLoader();
		PrivateKeyInfo p = Pkcs8Codec.decryptPkcs8Bytes(keyPair.getSignPri(), password.getPassword().getSecret());
		keyPairLoader.signCert = keyPair.getSignCert();
		keyPairLoader.signKey = new PkcsPrivateKey(p);
		if (keyPair.getKmCert() != null && keyPair.getKmPri() != null) {
			p = Pkcs8Codec.decryptPkcs8Bytes(keyPair.getKmPri(), password.getPassword().getSecret());
			keyPairLoader.kmCert = keyPair.getKmCert();
			keyPairLoader.kmKey = new PkcsPrivateKey(p);
		}
		return keyPairLoader;
	}

	/**
	 * Create a KeyPairLoader object from a PKCS#12 input stream with a given
	 * password.
	 * 
	 * @param pfxInputStream
	 *            The PKCS#12 data.
	 * @param password
	 *            The PKCS#12 password.
	 * @return The loaded key pairs, or null if no signing pair was found.
	 */
	public static KeyPairLoader fromStream(ByteArrayInputStream pfxInputStream, char[] password)
			throws KeyPairException {
		Rc2PbeProvider keyStore = new Rc2PbeProvider();
		try {
			keyStore.engineLoad(pfxInputStream, password);
			Enumeration e = keyStore.engineAliases();
			KeyPairLoader keyPairLoader = new KeyPairLoader();
			while (e.hasMoreElements()) {
				String alias = (String) e.nextElement();
				X509Certificate cert = (X509Certificate) keyStore.engineGetCertificate(alias);
				PrivateKeyInfo privateKeyInfo = (PrivateKeyInfo) keyStore.keys.get(alias);
				if (cert != null) {
					boolean[] keyUsage = cert.getKeyUsage();
					// if data encipherment or key encipherment.
					if (keyUsage[3] || keyUsage[2]) {
						PkcsPrivateKey kmKey = new PkcsPrivateKey(privateKeyInfo);
						keyPairLoader.kmCert = cert;
						keyPairLoader.kmKey = kmKey;
						continue;
					}
				}
				PkcsPrivateKey signKey = new PkcsPrivateKey(privateKeyInfo);
				keyPairLoader.signCert = cert;
				keyPairLoader.signKey = signKey;
			}
			if (keyPairLoader.signCert == null || keyPairLoader.signKey == null) {
				return null;
			}
			return keyPairLoader;
		} catch (IOException e) {
			if (e.getMessage() != null && e.getMessage().startsWith("PKCS12 key store mac invalid")) {
				throw new Pkcs8PaddingException("wrong PKCS12 passsword", e);
			} else {
				throw new KeyPairException("keypair load fail", e);
			}
		} catch (NoSuchAlgorithmException e) {
			throw new KeyPairException("keypair load fail", e);
		} catch (InvalidKeySpecException e) {
			throw new KeyPairException("keypair load fail", e);
		}
	}

	/**
	 * Loads a private key from a key store or, failing that, from an encrypted
	 * PKCS#8 key.
	 * 
	 * @param bytes
	 *            The encoded key store or encrypted key.
	 * @param pinCode
	 *            The password.
	 * @param passwordType
	 *            The kind of password.
	 * @return The private key.
	 */
	public static PkcsPrivateKey fromBytes(byte[] bytes, char[] pinCode, WPasswordType passwordType)
			throws KeyPairException, WCryptoException {
		Pkcs8Store keyStore = null;
		try {
			keyStore = new Pkcs8Store(bytes);
		} catch (Exception e) {
			if (passwordType != WPasswordType.Password) {
				throw new WCryptoException(e, WErrorCode.WERR_NOT_SUPPORT_PASSWORD_TYPE);
			}
			/*
			 * The bytes are not a key store. Try to decrypt them as an
			 * encrypted PKCS#8 key.
			 */
			try {
				PrivateKeyInfo privateKeyInfo = Pkcs8Codec.decryptPkcs8Bytes(bytes, pinCode);
				return new PkcsPrivateKey(privateKeyInfo);
			} catch (IOException e2) {
				throw new KeyPairException("IOException", e2);
			} catch (NoSuchAlgorithmException e2) {
				throw new KeyPairException("NoSuchAlgorithmException", e2);
			} catch (InvalidKeySpecException e2) {
				throw new KeyPairException("InvalidKeySpecException", e2);
			}
		}
		try {
			PrivateKeyInfo privateKeyInfo = keyStore.loadKey(passwordType.toASN1ObjectIdentifier(), pinCode);
			return new PkcsPrivateKey(privateKeyInfo);
		} catch (IOException e) {
			throw new KeyPairException("IOException", e);
		} catch (NoSuchAlgorithmException e) {
			throw new KeyPairException("NoSuchAlgorithmException", e);
		} catch (InvalidKeySpecException e) {
			throw new KeyPairException("InvalidKeySpecException", e);
		}
	}
}
