/*
 * Static SHA-256 hashing and RSA-OAEP public-key encryption helpers that all run on the one
 * provider instance held in a static field. Result bytes are turned into a String through
 * ByteEncoder.encode. A missing algorithm, padding or charset comes out as a
 * CryptoRuntimeException instead of a checked exception.
 */
package com.unboundid.crypto;

import com.unboundid.encoding.ByteEncoder;
import com.bradezo.provider.jce.provider.BradezoProvider;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CryptoUtil {
	public static final BradezoProvider provider = new BradezoProvider();

	static {
		new SecureRandom();
	}

	/**
	 * Hashes the concatenation of all contents once, then rehashes the 32-byte digest hashCount-1
	 * more times, so a count of 3 gives SHA-256(SHA-256(SHA-256(a||b))). A negative count skips
	 * the loop and acts like 1; only zero is rejected.
	 */
	static public byte[] sha256Iterated(int hashCount, byte[]... contents) {
		if (hashCount == 0)
			throw new IllegalArgumentException("count 0");
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256", provider);
			for (byte[] content : contents)
				messageDigest.update(content);
			// digest() resets the MessageDigest, which lets the same instance hash the previous
			// digest inside the loop.
			byte[] digest = messageDigest.digest();
			for (int i = 1; i < hashCount; ++i) {
				digest = messageDigest.digest(digest);
			}
			return digest;
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoRuntimeException(e);
		}
	}

	static public String hashToString(String identifier) {
		try {
			// A single round over the UTF-8 bytes of the identifier.
			byte[] digest = CryptoUtil.sha256Iterated(1, new byte[][] { identifier.getBytes("UTF-8") });
			return new String(ByteEncoder.encode(digest));
		} catch (UnsupportedEncodingException e) {
			throw new CryptoRuntimeException(e);
		}
	}

	static public String encryptWithPublicKey(PublicKey puk, String params) throws InvalidKeyException, IllegalBlockSizeException {
		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding", provider);
			// Mode 1 is Cipher.ENCRYPT_MODE. The UTF-8 bytes of params go through one doFinal
			// call, so they must fit in a single RSA-OAEP block for the key's size.
			cipher.init(1, puk);
			byte[] bytes = cipher.doFinal(params.getBytes("UTF-8"));
			return new String(ByteEncoder.encode(bytes));
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoRuntimeException(e);
		} catch (NoSuchPaddingException e) {
			throw new CryptoRuntimeException(e);
		} catch (UnsupportedEncodingException e) {
			throw new CryptoRuntimeException(e);
		} catch (BadPaddingException e) {
			throw new CryptoRuntimeException(e);
		}
	}
}
