/*
 * Derives keys from passwords with PBKDF2 over HMAC-SHA1 and wraps the hex output of ByteUtils for
 * logging.
 */
package com.lorvadex.secure.util;

import java.security.spec.KeySpec;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MobileSafeKeyUtils {

	public static final String TAG = "MobileSafeKeyUtils";
	public static final int LOG_MAX_LIMIT = 4000;

	public static String LogHexString(byte [] data) {
		return ByteUtils.BytesToHexString(data);
	}

	public static String LogMsgHexString(String msg, byte[] data) {
		return ByteUtils.BytesToHexString(data);
	}

	/**
	 * derivedKeyLength is given in bytes and multiplied by 8 into the bit length PBEKeySpec
	 * expects, so 32 yields 32 bytes. Any failure prints the stack trace and returns null.
	 */
	public static byte[] generatePasswordHash(byte[] pass, byte[] salt,
			int iterations,
			int derivedKeyLength) {// derivedKeyLength in bytes
		SecretKeyFactory f;
		byte[] key = null;
		try {
			char[] password = toCharsConvertByte(pass);

			f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			KeySpec keyspec = new PBEKeySpec(password, salt, iterations,
					derivedKeyLength * 8);
			key = f.generateSecret(keyspec).getEncoded();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return key;
	}

	/**
	 * Widens each byte to a char with sign extension, so ASCII bytes map to themselves and 0xE9
	 * becomes U+FFE9. A null input returns null.
	 */
	private static char[] toCharsConvertByte(byte[] bytes) {
		char[] chars = null;
		if (bytes == null) {
			return null;
		}
		chars = new char[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			chars[i] = (char) bytes[i];
		}
		return chars;
	}
}
