/*
 * Stand-in for com.melvivio.NSaferJNI, the Java face of the nSafer native crypto library
 * (libnsafer*.so), which ships with no sources and is served by no registry. It does the same
 * jobs in plain Java (javax.crypto): Base64, HMAC signing, AES encryption, DH key agreement and
 * seeded random streams, permutations and pad strings. Status codes: 0 ok, negative on failure.
 */
package com.melvivio;

import android.util.Log;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.interfaces.DHPrivateKey;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NSaferJNI {
	public static final int STATUS_OK = 0;
	public static final int STATUS_BAD_ALGORITHM = -1;
	public static final int STATUS_BAD_INPUT = -2;
	public static final int STATUS_CRYPTO_FAILURE = -3;
	public static final int STATUS_VERIFY_FAILED = -4;

	private static final int SIGN_HMAC_SHA256 = 7;
	private static final int DH_KEY_BITS = 2048;

	private int statusCode = STATUS_OK;

	public int N_GetStatusCode() {
		return statusCode;
	}

	public String N_Base64Encode(byte[] in) {
		statusCode = STATUS_OK;
		return Base64.getEncoder().encodeToString(in);
	}

	public byte[] N_Base64Decode(String in) {
		try {
			statusCode = STATUS_OK;
			return Base64.getDecoder().decode(in);
		} catch (IllegalArgumentException e) {
			statusCode = STATUS_BAD_INPUT;
			return null;
		}
	}

	public void N_FHexDump(byte[] in, String header, String footer) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < in.length; i++) {
			sb.append(String.format("%02x", in[i] & 0xFF));
			sb.append((i % 16 == 15) ? '\n' : ' ');
		}
		Log.d(header, sb + footer);
	}

	public byte[] N_Sign(int algorithm, byte[] key, byte[] message) {
		if (algorithm != SIGN_HMAC_SHA256) {
			statusCode = STATUS_BAD_ALGORITHM;
			return null;
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			// HMAC pads a short key with zero bytes, so an empty key signs as one zero byte.
			mac.init(new SecretKeySpec(key.length == 0 ? new byte[1] : key, "HmacSHA256"));
			statusCode = STATUS_OK;
			return mac.doFinal(message);
		} catch (Exception e) {
			statusCode = STATUS_CRYPTO_FAILURE;
			return null;
		}
	}

	public int N_Verify(int algorithm, byte[] key, byte[] message, byte[] signed) {
		byte[] expected = N_Sign(algorithm, key, message);
		if (expected == null) {
			return statusCode;
		}
		statusCode = MessageDigest.isEqual(expected, signed) ? STATUS_OK : STATUS_VERIFY_FAILED;
		return statusCode;
	}

	// Deterministic byte stream: SHA-256(seed || counter) blocks.
	public byte[] N_GenRandFromSeed(byte[] seed, int length) {
		try {
			byte[] out = new byte[length];
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			int filled = 0;
			for (int counter = 0; filled < length; counter++) {
				digest.update(seed);
				digest.update(new byte[] {(byte) (counter >>> 24), (byte) (counter >>> 16), (byte) (counter >>> 8), (byte) counter});
				byte[] block = digest.digest();
				int n = Math.min(block.length, length - filled);
				System.arraycopy(block, 0, out, filled, n);
				filled += n;
			}
			statusCode = STATUS_OK;
			return out;
		} catch (Exception e) {
			statusCode = STATUS_CRYPTO_FAILURE;
			return null;
		}
	}

	// Permutation of 0..length-1 shuffled (Fisher-Yates) by the stream of the seed.
	public byte[] N_GenPermutation(byte[] seed, int length) {
		byte[] stream = N_GenRandFromSeed(seed, length * 2);
		if (stream == null) {
			return null;
		}
		byte[] perm = new byte[length];
		for (int i = 0; i < length; i++) {
			perm[i] = (byte) i;
		}
		for (int i = length - 1; i > 0; i--) {
			int r = ((stream[2 * i] & 0xFF) << 8) | (stream[2 * i + 1] & 0xFF);
			int j = r % (i + 1);
			byte t = perm[i];
			perm[i] = perm[j];
			perm[j] = t;
		}
		return perm;
	}

	// padLen values, each below padSize, from the stream of the state.
	public byte[] N_GenPadString(byte[] state, int padSize, int padLen) {
		return boundedStream(state, padSize, padLen);
	}

	// keygaplen values, each below keygapsize, from the stream of the signature.
	public byte[] N_GenKeyGapString(byte[] signature, int keygapSize, int keygapLen) {
		return boundedStream(signature, keygapSize, keygapLen);
	}

	private byte[] boundedStream(byte[] seed, int bound, int length) {
		if (seed == null || bound <= 0) {
			statusCode = STATUS_BAD_INPUT;
			return null;
		}
		byte[] stream = N_GenRandFromSeed(seed, length);
		if (stream == null) {
			return null;
		}
		for (int i = 0; i < length; i++) {
			stream[i] = (byte) ((stream[i] & 0xFF) % bound);
		}
		return stream;
	}

	// { public key (X.509), private key (PKCS#8) } of a Diffie-Hellman pair.
	public byte[][] N_GenerateKeypair(int group, int generator) {
		byte[][] pair = new byte[2][];
		try {
			KeyPairGenerator generatorDh = KeyPairGenerator.getInstance("DH");
			generatorDh.initialize(DH_KEY_BITS);
			KeyPair keyPair = generatorDh.generateKeyPair();
			pair[0] = keyPair.getPublic().getEncoded();
			pair[1] = keyPair.getPrivate().getEncoded();
			statusCode = STATUS_OK;
		} catch (Exception e) {
			statusCode = STATUS_CRYPTO_FAILURE;
		}
		return pair;
	}

	// SHA-256 of the DH secret of the peer's public key y (X.509, or the raw value in the
	// group of x) and the own private key x (PKCS#8).
	public byte[] N_DeriveKey(int group, int generator, byte[] y, byte[] x) {
		try {
			KeyFactory factory = KeyFactory.getInstance("DH");
			PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(x));
			PublicKey publicKey;
			try {
				publicKey = factory.generatePublic(new X509EncodedKeySpec(y));
			} catch (Exception notX509) {
				DHPrivateKey dh = (DHPrivateKey) privateKey;
				publicKey = factory.generatePublic(new DHPublicKeySpec(new BigInteger(1, y), dh.getParams().getP(), dh.getParams().getG()));
			}
			KeyAgreement agreement = KeyAgreement.getInstance("DH");
			agreement.init(privateKey);
			agreement.doPhase(publicKey, true);
			statusCode = STATUS_OK;
			return MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
		} catch (Exception e) {
			statusCode = STATUS_BAD_INPUT;
			return null;
		}
	}

	// AES/CBC/PKCS5 with a random IV in front of the cipher text.
	public byte[] N_Encrypt(int algorithm, byte[] key, byte[] plain) {
		try {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(plain);
			byte[] out = Arrays.copyOf(iv, iv.length + body.length);
			System.arraycopy(body, 0, out, iv.length, body.length);
			statusCode = STATUS_OK;
			return out;
		} catch (Exception e) {
			statusCode = STATUS_CRYPTO_FAILURE;
			return null;
		}
	}

	public byte[] N_Decrypt(int algorithm, byte[] key, byte[] encrypted) {
		try {
			if (encrypted == null || encrypted.length < 32) {
				statusCode = STATUS_BAD_INPUT;
				return null;
			}
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(encrypted, 0, 16));
			statusCode = STATUS_OK;
			return cipher.doFinal(encrypted, 16, encrypted.length - 16);
		} catch (Exception e) {
			statusCode = STATUS_CRYPTO_FAILURE;
			return null;
		}
	}

	private static SecretKeySpec aesKey(byte[] key) throws Exception {
		int n = key.length;
		byte[] material = (n == 16 || n == 24 || n == 32) ? key : MessageDigest.getInstance("SHA-256").digest(key);
		return new SecretKeySpec(material, "AES");
	}
}
