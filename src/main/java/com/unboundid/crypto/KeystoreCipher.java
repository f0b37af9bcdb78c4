/*
 * Encrypts and decrypts byte arrays with a hybrid scheme tied to an RSA key pair in the Android
 * keystore. The constructor loads the key entry or, when allowed, generates it. encrypt wraps a
 * fresh AES-256 key with the public key, and decrypt unwraps it with the private key before
 * running AES-CBC. Each blob carries its own wrapped key and IV, so blobs decrypt independently as
 * long as the keystore entry still exists.
 */
package com.unboundid.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStore.Entry;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public final class KeystoreCipher {
	/**
	 * Shared SecureRandom that supplies every IV.
	 */
	public static final SecureRandom random = new SecureRandom();
	/**
	 * The lookup alias and the generation alias must be equal, so that the entry created in the
	 * constructor is found when the keystore is reloaded.
	 */
	private static final String KEYSTORE_ALIAS = "a";
	private static final String KEYSTORE_VALUE_ALIAS = "a";

	public PrivateKeyEntry pke;

	public KeystoreCipher(Context ctx, boolean create) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
			NoSuchProviderException, UnrecoverableEntryException, CertificateException {
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		keyStore.load(null);
		Entry k = keyStore.getEntry(KEYSTORE_ALIAS, null);
		// Any entry that is not a private key entry counts as missing.
		this.pke = (k instanceof PrivateKeyEntry) ? (PrivateKeyEntry) k : null;
		if (this.pke == null) {
			// A newly generated pair could not unwrap keys wrapped under an earlier one, so
			// read-only callers pass false and get an error instead of a new key.
			if (!create) {
				throw new IllegalStateException("Not exist File Encrypt Key in AndroidKeyStore");
			}
			Calendar.getInstance();
			Calendar end = Calendar.getInstance();
			// Key validity ends 30 years after now.
			end.add(Calendar.YEAR, 30);
			KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
			// 2048-bit RSA allowed for encryption and decryption, with PKCS#1 padding only, which
			// matches the RSA/ECB/PKCS1Padding ciphers used below.
			kpg.initialize(new KeyGenParameterSpec.Builder(KEYSTORE_VALUE_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(2048)
					.setCertificateSubject(new X500Principal("CN=" + KEYSTORE_VALUE_ALIAS)).setCertificateSerialNumber(BigInteger.ONE)
					.setKeyValidityEnd(end.getTime()).setDigests(new String[] { "SHA-512", "SHA-256" }).setEncryptionPaddings(new String[] { "PKCS1Padding" })
					.setUserAuthenticationRequired(false).build());
			kpg.generateKeyPair();
			// Generation stores the pair in the keystore, which is then reloaded and read again to
			// get the new entry.
			keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null);
			k = keyStore.getEntry(KEYSTORE_ALIAS, null);
			this.pke = (k instanceof PrivateKeyEntry) ? (PrivateKeyEntry) k : null;
		}
	}

	// Layout: RSA-wrapped AES key (256 bytes), IV (16 bytes), AES-CBC ciphertext
	public byte[] decrypt(byte[] content) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		ByteBuffer buf = ByteBuffer.wrap(content);
		// A 2048-bit RSA output is 2048/8 = 256 bytes, the length of the wrapped key.
		byte[] wrapKey = new byte[256];
		buf.get(wrapKey);
		Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsaCipher.init(4, this.pke.getPrivateKey());
		// Mode 4 is UNWRAP_MODE, and key type 3 is Cipher.SECRET_KEY, which rebuilds the AES key.
		SecretKey key = (SecretKey) rsaCipher.unwrap(wrapKey, "AES", 3);
		byte[] iv = new byte[16];
		buf.get(iv);
		byte[] enc = new byte[buf.remaining()];
		buf.get(enc);
		Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// Mode 2 is DECRYPT_MODE; removing the PKCS5 padding is where a wrong key or damaged data
		// usually fails, as a BadPaddingException.
		aesCipher.init(2, key, new IvParameterSpec(iv));
		return aesCipher.doFinal(enc);
	}

	public byte[] encrypt(byte[] content) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// Capacity 288 = 256 for the wrapped key + 16 for the IV + 16 for at most one padding
		// block; 100 input bytes give 256+16+112 = 384 bytes.
		ByteArrayOutputStream out = new ByteArrayOutputStream(288 + content.length);
		KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
		keyGenerator.init(256);
		// A new AES-256 key is made on every call.
		SecretKey key = keyGenerator.generateKey();
		Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		// Mode 3 is WRAP_MODE; encrypting needs only the public key from the entry's certificate.
		rsaCipher.init(3, this.pke.getCertificate().getPublicKey());
		out.write(rsaCipher.wrap(key));
		byte[] iv = new byte[16];
		// A random IV for each call, stored next to the ciphertext so decrypt can read it back.
		random.nextBytes(iv);
		out.write(iv);
		Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		aesCipher.init(1, key, new IvParameterSpec(iv));
		out.write(aesCipher.doFinal(content));
		return out.toByteArray();
	}
}
