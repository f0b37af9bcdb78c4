/*
 * Supplies the hashing and MAC steps for the password-based MAC. calculateDigest runs one SHA-1
 * pass on a shared MessageDigest. calculateMac keys single DES with the first 8 bytes of the given
 * key and runs a chained block encryption over the data. setup ignores its arguments.
 */
package com.unboundid.cmp;

import com.unboundid.crypto2.CryptoProviders;
import org.bouncycastle.cert.crmf.CRMFException;
import org.bouncycastle.cert.crmf.PKMACValuesCalculator;
import org.bouncycastle.operator.RuntimeOperatorException;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class PbmValuesCalculator implements PKMACValuesCalculator {
	public final MessageDigest digest;

	public PbmValuesCalculator() {
		try {
			digest = MessageDigest.getInstance("SHA1", CryptoProviders.provider);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeOperatorException(
					"exception MessageDigest.getInstance: " + e.getMessage(), e);
		}
	}

	public final void setup(AlgorithmIdentifier keyAlg, AlgorithmIdentifier macAlgId) {
		// nothing the moment.
	}

	public final byte[] calculateDigest(byte[] data) {
		return digest.digest(data);
	}

	/**
	 * A key or data shorter than 8 bytes makes an array copy throw, and the catch turns that into
	 * a CRMFException.
	 */
	public final byte[] calculateMac(byte[] password, byte[] data)
			throws CRMFException {
		try {
			byte[] key1 = new byte[8];
			System.arraycopy(password, 0, key1, 0, key1.length);

			byte[] D = desCbcMac(key1, data);
			return D;
		} catch (Exception e) {
			throw new CRMFException("calculateMac error", e);
		}
	}

	public static byte[] desCbcMac(byte[] userKey, byte[] data)
	        throws NoSuchPaddingException, NoSuchAlgorithmException,
	        InvalidKeyException
	{
		Cipher aCipher = Cipher.getInstance("DES/ECB/NoPadding", CryptoProviders.provider);
		SecretKeySpec kSpec = new SecretKeySpec(userKey, "DES");
		byte[] prevCryptBlock = new byte[8];
		// the first 8 input octets are just copied
		System.arraycopy(data, 0, prevCryptBlock, 0, prevCryptBlock.length);

		byte[] result = null;
		int remain = data.length - prevCryptBlock.length;
		int dataPos = prevCryptBlock.length;
		// leftover is true when the data length is not a multiple of 8; the final partial chunk is
		// XORed into only the first bytes of the block.
		boolean leftover = ((data.length % 8) == 0) ? false : true;
		while (remain >= 0) {
			aCipher.init(Cipher.ENCRYPT_MODE, kSpec);
			// encrypt the current block, then XOR the next chunk of data into it
			prevCryptBlock = aCipher.update(prevCryptBlock, 0, prevCryptBlock.length);

			final int chunkSize;
			
			if(remain >= prevCryptBlock.length) {
				chunkSize = prevCryptBlock.length;
			}else {
				chunkSize = remain;
			}

			// no data left: finish now, or after one more encryption if the data was block aligned
			if(chunkSize == 0) {
				// Traced: 12 bytes encrypt twice, giving E(E(d0) xor d1) with 4 bytes XORed, then
				// return. 16 bytes encrypt three times, because the first zero chunk only sets
				// leftover, giving E(E(E(d0) xor d1)). 8 bytes give E(E(d0)).
				if(leftover) {
					return prevCryptBlock;
				}
				leftover = true;
			}

			for (int i = 0; i < chunkSize; ++i) {
				prevCryptBlock[i] ^= data[dataPos + i];
			}

			dataPos += chunkSize;
			remain -= chunkSize;
			result = prevCryptBlock;
		}

		return result;
	}
}
