/*
 * Keeps a random 32-byte salt encrypted at rest. createEncSalt replaces the AES key under one
 * Android Keystore alias, encrypts fresh SecureRandom bytes with it in CBC mode and stores the hex
 * ciphertext under the preference aes_enc_salt_flag. decAESSalt reads that entry back and decrypts
 * it with the same keystore key. The constructor takes the Context from MobileAuth and reads
 * ANDROID_ID into static fields, so getInstance must run before the static decAESSalt. A second
 * pair of helpers turns a SHA-256 of a password string into an AES key for ECB encryption with
 * Base64 output.
 */
package com.lorvadex.secure.util;

import android.content.Context;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import com.lorvadex.mobileauth.command.MobileAuth;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MobileAuthUtils {

	private static final String TAG = "MobileAuthUtils";

	/**
	 * This static field is set only in the constructor, and static methods such as decAESSalt rely
	 * on an instance already existing.
	 */
	private static Context mContext;

	private static String androidID = null;

	/**
	 * Matches the SHA-256 digest length, so generateKey(String) keeps the whole digest as a
	 * 256-bit AES key.
	 */
	private static final int KEY_SIZE = 32;
	private static final int SALT_SIZE = 32;
	/**
	 * Keystore alias of the AES key used by encAESMsg, decAESMsg and decAESSalt.
	 */
	private static final String mAliasKeySalt = "WB_aton_key_salt";
	private static final String mEncSalt = "WB_aton_enc_salt";
	private static byte[] iv = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
			0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

	/**
	 * The nested holder class is first initialized, and so the instance built, on the first call
	 * here.
	 */
	public static MobileAuthUtils getInstance() {
		return MobileAuthUtilsInstance.mMobileAuthUtils;
	}

	private static class MobileAuthUtilsInstance {
		private static final MobileAuthUtils mMobileAuthUtils = new MobileAuthUtils();
	}
	
    public MobileAuthUtils() {
    	MobileAuth mobileAuth = MobileAuth.getInstance();
    	mContext = mobileAuth.getContext();
    	androidID = Settings.Secure.getString(mContext.getContentResolver(),
    			Settings.Secure.ANDROID_ID);
    }

	/**
	 * Derives the key from the key string through generateKey(String) and encrypts the UTF-8 bytes
	 * of value. It returns Base64 with flag 0 (DEFAULT), which inserts line breaks in long output.
	 */
	private static String encryptKey(String value, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeychain = generateKey(key);
		Cipher c;
		c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, skeychain);
		byte[] encrypedValue = c.doFinal(value.getBytes("UTF-8"));
		return Base64.encodeToString(encrypedValue, 0);
	}

	/**
	 * Decodes value from Base64 and decrypts it with the same derived key. It returns the
	 * plaintext bytes Base64-encoded again, not as text.
	 */
	private static String decryptKey(String value, String key)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeychain = generateKey(key);
		Cipher c;
		c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, skeychain);
		String decryptedValue = Base64.encodeToString(
				c.doFinal(Base64.decode(value, 0)), 0);
		return decryptedValue;
	}

	/**
	 * Encrypts with the keystore key and the class's fixed iv and returns uppercase hex. The
	 * keystore accepts a caller-supplied IV only because the key was built with
	 * setRandomizedEncryptionRequired(false).
	 */
	private String encAESMsg(byte[] msg) throws IOException,
			InvalidAlgorithmParameterException, InvalidKeyException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableEntryException, CertificateException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		IvParameterSpec ivSpec = new IvParameterSpec(iv);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
		c.init(Cipher.ENCRYPT_MODE, getKeyStoreKey(), ivSpec);
		byte encryptedValue[] = c.doFinal(msg);
		return ByteUtils.BytesToHexString(encryptedValue);
	}

	/**
	 * Hex-decodes msg and decrypts it the same way as encAESMsg. Any exception, such as a missing
	 * key or bad padding, leaves the result null.
	 */
	public byte[] decAESMsg(String msg) {
		byte data[] = ByteUtils.HexStringToBytes(msg);
		byte decryptedValue[] = null;
		try {
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
			c.init(Cipher.DECRYPT_MODE, getKeyStoreKey(), ivSpec);
			decryptedValue = c.doFinal(data);
		} catch (Exception e) {

		}
		return decryptedValue;
	}

	/**
	 * Reads the hex ciphertext stored by createEncSalt and decrypts it back to the raw salt. It
	 * uses the static mContext, and any exception leaves the result null after printing the stack
	 * trace.
	 */
	public static byte[] decAESSalt() {
		MobileAuthPrefUtil authPrefUtil = MobileAuthPrefUtil
				.getInstance(mContext);
		String encSalt = authPrefUtil.getPreferences("aes_enc_salt_flag");
		byte data[] = ByteUtils.HexStringToBytes(encSalt);

		byte decryptedValue[] = null;
		try {
			IvParameterSpec ivSpec = new IvParameterSpec(iv);
			Cipher c = Cipher.getInstance("AES/CBC/PKCS7Padding");
			c.init(Cipher.DECRYPT_MODE, getKeyStoreKey(), ivSpec);
			decryptedValue = c.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decryptedValue;
	}

	private void generateKey() throws IOException,
			InvalidAlgorithmParameterException, KeyStoreException,
			NoSuchAlgorithmException, NoSuchProviderException,
			CertificateException {
		// Create the keystore object
		KeyStore keyStore = KeyStore
				.getInstance("AndroidKeyStore");
		// An AndroidKeyStore instance must be loaded before use, and it takes no stream or
		// password.
		keyStore.load(null);
		KeyGenerator keyGenerator = KeyGenerator.getInstance(
				KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

		// The spec allows CBC, PKCS7 and caller-chosen IVs to match the transformation in
		// encAESMsg. The keystore rejects cipher init with a mode or padding the key was not built
		// for.
		keyGenerator
				.init(new KeyGenParameterSpec.Builder(mAliasKeySalt,
						KeyProperties.PURPOSE_ENCRYPT
								| KeyProperties.PURPOSE_DECRYPT)
						.setKeySize(256)
						.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
						.setEncryptionPaddings(
								KeyProperties.ENCRYPTION_PADDING_PKCS7)
						.setUserAuthenticationRequired(false)
						.setRandomizedEncryptionRequired(false).build());

		// Generate key
		keyGenerator.generateKey();
	}

	private boolean isExistKey() throws IOException, KeyStoreException,
			NoSuchAlgorithmException, CertificateException {
		KeyStore keyStore = KeyStore
				.getInstance("AndroidKeyStore");
		keyStore.load(null);
		return keyStore.containsAlias(mAliasKeySalt);
	}

	/**
	 * If the alias is absent, getEntry returns null and the dereference throws
	 * NullPointerException. So createEncSalt must already have generated the key.
	 */
	private static SecretKey getKeyStoreKey() throws IOException,
			KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableEntryException, CertificateException {
		// Create the keystore object
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		keyStore.load(null);
		KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore
				.getEntry(mAliasKeySalt, null);
		return secretKeyEntry.getSecretKey();
	}

	/**
	 * Hashes the UTF-8 bytes of password with SHA-256. If hashing fails, sha256Hash returns null
	 * and Arrays.copyOf then throws.
	 */
	private static SecretKeySpec generateKey(final String password)
			throws UnsupportedEncodingException {
		final byte[] passwordBytes = password.getBytes("UTF-8");

		final byte[] keyBytes = sha256Hash(passwordBytes);
		byte[] key = Arrays.copyOf(keyBytes, KEY_SIZE);

		final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
		return secretKeySpec;
	}

	private static byte[] sha256Hash(final byte[] password) {
		try {
			final MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(password);
			return digest.digest();
		} catch (Exception e) {
			return null;
		}
	}

	private void removeKey() throws IOException, KeyStoreException,
			NoSuchAlgorithmException, CertificateException {
		KeyStore keyStore = KeyStore
				.getInstance("AndroidKeyStore");
		keyStore.load(null);
		keyStore.deleteEntry(mAliasKeySalt);
	}

	/**
	 * Draws fresh SecureRandom bytes on each call, and only their encrypted form is persisted.
	 */
	private byte[] getRandomSalt() {
		byte[] salt = new byte[SALT_SIZE];
		SecureRandom random = new SecureRandom();
		random.nextBytes(salt);
		return salt;
	}

	/**
	 * Acts only when no encrypted salt is stored yet, so an existing salt and its key are left in
	 * place.
	 */
	public void createEncSalt() {
		MobileAuthPrefUtil authPrefUtil = MobileAuthPrefUtil
				.getInstance(mContext);
		String saltHexString = authPrefUtil
				.getPreferences("aes_enc_salt_flag");
		if (TextUtils.isEmpty(saltHexString)) {
			try {
				// Deleting the alias first makes the existence check below false, so a new key
				// always protects the new salt.
				removeKey();

				if (isExistKey() == false) {
					generateKey();
				}
				// Only encAESMsg's hex ciphertext is saved. Any exception from key or cipher setup
				// skips the save and leaves the preference empty, so a later call tries again.
				String encSalt = encAESMsg(getRandomSalt());
				authPrefUtil.savePreferences("aes_enc_salt_flag", encSalt);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
}
