/*
 * Encrypts and decrypts byte arrays under a password: the encrypt methods pad the data to 16-byte
 * blocks and CBC-encrypt it with KSSeed, using a key from PBKDF1 or PBKDF2. The decrypt methods
 * choose the key derivation and cipher from the algorithmId field, then check and strip the
 * padding. The iv field is shared state: the array constructor sets it, and PBKDF1 overwrites it
 * for ids 4, 15 and 20. Both encrypt methods zero that same array after use, so a later Pbes2 call
 * on the instance would use an all-zero IV.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

import java.util.Arrays;

public final class KSPkcs5 {
	/**
	 * The decrypt branches compare algorithmId against 3, 4, 12, 15 and 20; PBKDF2 and PKCS12KDF
	 * share the value 12.
	 */
	public final static int PKCS5OID_PBKDF2 = 12, PKCS5OID_PKCS12KDF = 12, PKCS5OID_PBEWithSHA1AndTDES = 3, PKCS5OID_PBEWithSHA1AndSEED = 4, PKCS5OID_PBEWithSHA1AndSEED1 = 15, PKCS5OID_PBEWithSHA1AndARIA = 20,
			PKCS5OID_PBES2 = 13, PKCS5OID_BIOMETRIC = 0x6500, PKCS5OID_BIOMETRIC_NFC = 0x6501, PKCS5OID_BIOMETRIC_FINGERPRINT = 0x6502, PKCS5OID_BIOMETRIC_FACEPRINT = 0x6503,
			PKCS5OID_BIOMETRIC_VOICEPRINT = 0x6504, PKCS5OID_BIOMETRIC_EYEPRINT = 0x6505, PKCS5OID_BIOMETRIC_IRISPRINT = 0x6506, PKCS5OID_BIOMETRIC_HANDPRINT = 0x6507,
			PKCS5OID_BIOMETRIC_AUTOSIGNING = 0x6508, PKCS5OID_BIOMETRIC_PIN = 0x6509, PKCS5OID_BIOMETRIC_PATTERN = 0x650a;
	/**
	 * Number of digest bytes taken per block in PBKDF2 and in pkcs12Derive.
	 */
	public final static int USIZE = 20;
	public final static int VSIZE = 64;
	private byte[] iv;
	/**
	 * Defaults to 4 when the IV constructor is used; the no-argument constructor sets 15 instead.
	 */
	private int algorithmId = 4;

	/**
	 * Copies the caller's IV, so the zeroing done by the encrypt methods clears only this copy.
	 */
	public KSPkcs5(byte[] i_iv) {
		iv = new byte[i_iv.length];
		System.arraycopy(i_iv, 0, iv, 0, i_iv.length);
	}

	/**
	 * Leaves iv null until PBKDF1 fills it.
	 */
	public KSPkcs5() {
		algorithmId = 15;
	}

	public byte[] Pbes1Encrypt(byte[] data, byte[] password, byte[] salt) throws RSKSWException {
		// Uses a default of 1024 iterations.
		return Pbes1Encrypt(data, password, salt, 1024);
	}

	public byte[] Pbes1Encrypt(byte[] data, byte[] password, byte[] salt, int iteratiorCount) throws RSKSWException {

		// PBKDF1 also sets this.iv as a side effect, so the IV must be read after this call.
		byte[] key = PBKDF1(password, salt, iteratiorCount, 16);
		byte[] iv = this.iv;
		byte[] padData = null;
		KSSeed seed = new KSSeed();
		int realSize = data.length;
		int Blocksize = 16;
		// Padding is always 1 to 16 bytes: 20 bytes of data get 12 bytes of value 12 (total 32),
		// and 32 bytes get a full extra block of 16s.
		int padding = Blocksize - realSize % Blocksize;
		padData = new byte[realSize + padding];
		System.arraycopy(data, 0, padData, 0, realSize);

		for (int i = 0; i < padding; i++)
			padData[realSize + i] = (byte) padding;

		byte[] encData = seed.CBCEncrypt(padData, iv, key);

		for (int i = 0; i < key.length; i++)
			key[i] = 0;

		// iv refers to the field's array, so this leaves the instance's IV all zeros.
		for (int i = 0; i < iv.length; i++)
			iv[i] = 0;

		return encData;
	}

	public byte[] Pbes1Decrypt(byte[] encData, byte[] password, byte[] salt, int iteratiorCount) throws RSKSWException {

		byte[] key = null;
		KSSeed seed = null;
		byte[] padData = null;
		int realSize = 0;

		// Ids 4 and 15 use SEED with a PBKDF1 key and IV, and 12 uses SEED with key and IV from
		// pkcs12Derive (diversifier 1 and 2). Every other id goes to ARIA, but PBKDF1 throws for
		// any id other than 4, 15 or 20.
		if (algorithmId == 4 || algorithmId == 15) {
			key = PBKDF1(password, salt, iteratiorCount, 16);
			byte[] iv = this.iv;
			seed = new KSSeed();
			padData = seed.CBCDecrypt(encData, iv, key);
			realSize = padData.length;
		} else if (algorithmId == KSPkcs5.PKCS5OID_PKCS12KDF) {
			key = pkcs12Derive(password, (byte) 0x01, salt, iteratiorCount, 16);

			byte[] iv = pkcs12Derive(password, (byte) 0x02, salt, iteratiorCount, 16);

			seed = new KSSeed();
			padData = seed.CBCDecrypt(encData, iv, key);
			realSize = padData.length;
		} else {
			key = PBKDF1(password, salt, iteratiorCount, 16);
			byte[] iv = this.iv;
			KSAria aria = new KSAria();
			padData = aria.decryptCBC(encData, iv, key);
			realSize = padData.length;
		}

		int len = realSize;
		int paddingLen = padData[len - 1] & 255;

		// Returns null unless the plaintext starts with 0x30, the DER SEQUENCE tag.
		if (padData[0] != 0x30)
			return null;

		// Each of the last paddingLen bytes must equal paddingLen; a final byte of 3 requires the
		// last three bytes to be 03.
		for (int i = 0; i < paddingLen; i++) {
			if (padData[len - 1 - i] != (byte) paddingLen)
				return null;
		}

		byte[] decryptData = new byte[len - paddingLen];
		System.arraycopy(padData, 0, decryptData, 0, len - paddingLen);
		Arrays.fill(padData, (byte) 0);

		return decryptData;
	}

	public byte[] Pbes2Encrypt(byte[] data, byte[] password, byte[] salt) throws RSKSWException {
		// Uses a default of 1024 iterations.
		return Pbes2Encrypt(data, password, salt, 1024);
	}

	public byte[] Pbes2Encrypt(byte[] data, byte[] idpw, byte[] salt, int iteration) throws RSKSWException {
		// PBKDF2 does not set iv, so the instance needs an IV from the array constructor before
		// this call.
		byte[] key = PBKDF2(idpw, salt, iteration, 16);
		byte[] iv = this.iv;

		KSSeed seed = new KSSeed();

		int realSize = data.length;
		int blockSize = 16;
		int padding = blockSize - realSize % blockSize;
		byte[] p_in = new byte[realSize + padding];
		System.arraycopy(data, 0, p_in, 0, realSize);

		for (int i = 0; i < padding; i++) {
			p_in[realSize + i] = (byte) padding;
		}

		byte[] updateData = seed.CBCEncrypt(p_in, iv, key);
		for (int i = 0; i < key.length; i++)
			key[i] = 0;
		for (int i = 0; i < iv.length; i++)
			iv[i] = 0;
		return updateData;
	}

	public byte[] Pbes2Decrypt(byte[] encData, byte[] idpw, byte[] salt, int iteratiorCount) throws RSKSWException {

		byte[] key = null;
		byte[] iv = this.iv;
		byte[] padData = null;
		KSSeed seed = null;
		KSAria aria = null;
		KSTdes tdes = null;
		int realSize = 0;
		// Ids 4 and 15 use SEED and id 20 uses ARIA, both with 16-byte keys, and id 3 uses TDES
		// with a 24-byte key. Any other id returns null; there is no pkcs12Derive branch here.
		if (algorithmId == 4 || algorithmId == 15) {
			key = PBKDF2(idpw, salt, iteratiorCount, 16);
			seed = new KSSeed();
			padData = seed.CBCDecrypt(encData, iv, key);
			realSize = padData.length;
		} else if (algorithmId == 20) {
			key = PBKDF2(idpw, salt, iteratiorCount, 16);
			aria = new KSAria();
			padData = aria.decryptCBC(encData, iv, key);
			realSize = padData.length;
		} else if (algorithmId == 3) {
			key = PBKDF2(idpw, salt, iteratiorCount, 24);
			tdes = new KSTdes();
			padData = tdes.decryptCBC(encData, iv, key);
			realSize = padData.length;
		} else {
			return null;
		}

		int len = realSize;
		int paddingLen = padData[len - 1] & 255;

		if (padData[0] != 0x30)
			return null;

		for (int i = 0; i < paddingLen; i++) {
			if (padData[len - 1 - i] != (byte) paddingLen)
				return null;
		}

		byte[] decryptData = new byte[len - paddingLen];
		System.arraycopy(padData, 0, decryptData, 0, len - paddingLen);
		Arrays.fill(padData, (byte) 0);

		return decryptData;
	}

	/**
	 * Hashes password followed by salt once, then rehashes the result until iteratiorCount hashes
	 * are done in total (a single hash when the count is 1 or less). The key is the first
	 * desiredKeyLen bytes, so lengths over 20 are rejected.
	 */
	public byte[] PBKDF1(byte[] password, byte[] salt, int iteratiorCount, int desiredKeyLen) throws RSKSWException {
		byte castKey[] = null;

		if (desiredKeyLen > 20 && algorithmId == 4) {
			throw new RSKSWException(KSHmacSha.decodeText(""));
		}
		if (desiredKeyLen > 20 && algorithmId == 15) {
			throw new RSKSWException(KSHmacSha.decodeText(""));
		}
		if (desiredKeyLen > 20 && algorithmId == 20) {
			throw new RSKSWException(KSHmacSha.decodeText(""));
		}

		if (algorithmId == 4 || algorithmId == 15 || algorithmId == 20) {

			byte p_in[] = new byte[password.length + salt.length];
			System.arraycopy(password, 0, p_in, 0, password.length);
			System.arraycopy(salt, 0, p_in, password.length, salt.length);

			KSSha1 sha = new KSSha1();
			byte hashData[] = sha.digest(p_in);

			for (int i = 1; i < iteratiorCount; i++) {
				hashData = sha.digest(hashData);
			}

			castKey = new byte[desiredKeyLen];
			System.arraycopy(hashData, 0, castKey, 0, desiredKeyLen);

			// For id 4 the IV is the first 16 bytes of a fixed decoded text. For ids 15 and 20 it
			// is the first 16 bytes of the hash of bytes 16 to 19 of the final digest.
			if (algorithmId == 4) {
				iv = new byte[16];
				String strIV = KSHmacSha.decodeText("");
				System.arraycopy(strIV.getBytes(), 0, iv, 0, 16);
			} else if (algorithmId == 15 || algorithmId == 20) {
				byte postfix[] = new byte[4];
				System.arraycopy(hashData, 16, postfix, 0, 4);
				hashData = sha.digest(postfix);
				iv = new byte[16];
				System.arraycopy(hashData, 0, iv, 0, 16);
			} else
				throw new RSKSWException(ReqInfoBean.decodeText(""));

			// Wipes the buffer holding password plus salt.
			for (int i = 0; i < p_in.length; i++)
				p_in[i] = 0;
		} else
			throw new RSKSWException(ReqInfoBean.decodeText(""));
		return castKey;
	}

	/**
	 * Builds each 20-byte block by feeding the salt plus a 4-byte block index, with the password,
	 * to hmacSha, then XOR-ing that U1 with each later U. keyLen 16 takes 16 bytes of block 1;
	 * keyLen 24 takes all 20 bytes of block 1 and 4 of block 2.
	 */
	public byte[] PBKDF2(byte[] password, byte[] polson, int iteration, int keyLen) throws RSKSWException {
		int byteRemain = keyLen;
		int blockIndex = 1;
		byte[] key = new byte[byteRemain];
		byte[] buf = new byte[USIZE], buf1 = null;
		int keypoint = 0;

		while (byteRemain > 0) {
			// block index as 4 big-endian bytes
			byte i[] = { (byte) (blockIndex >>> 24), (byte) (blockIndex >>> 16), (byte) (blockIndex >>> 8), (byte) blockIndex };
			blockIndex++;

			byte dest[] = new byte[polson.length + 4];

			System.arraycopy(polson, 0, dest, 0, polson.length);
			System.arraycopy(i, 0, dest, polson.length, 4);
			KSHmacSha hmacsha = new KSHmacSha();
			buf1 = hmacsha.hmacSha(dest, password);
			// buf starts as U1 and accumulates the XOR of every later U; when iteration is 1 or
			// less it stays U1.
			System.arraycopy(buf1, 0, buf, 0, USIZE);

			for (int j = 2; j <= iteration; j++) {
				KSHmacSha hmacsha1 = new KSHmacSha();
				// buf1 is overwritten in place, so each HMAC input is the previous output.
				System.arraycopy(hmacsha1.hmacSha(buf1, password), 0, buf1, 0, USIZE);
				for (int k = 0; k < USIZE; k++)
					buf[k] ^= buf1[k];
			}

			// A final partial block copies only the bytes still needed.
			if (byteRemain < USIZE) {
				System.arraycopy(buf, 0, key, keypoint, byteRemain);
				keypoint += byteRemain;
				byteRemain = 0;
			} else {
				System.arraycopy(buf, 0, key, keypoint, USIZE);
				byteRemain -= USIZE;
				keypoint += USIZE;
			}
		}

		return key;
	}

	/**
	 * Converts A and B with OS2IP and adds them with KSBigInt. When add returns nonzero, the
	 * result comes from increments on bi.g. Then it keeps at most len/4 words and converts back
	 * with I2OSP.
	 */
	public byte[] PKCS12_INT_ModAddInc(byte[] A, byte[] B, int len) throws RSKSWException {
		if (A == null || B == null)
			throw new RSKSWException(KSHmacSha.decodeText(""));

		int WA[] = KSPkcs1.OS2IP(A);

		int WB[] = KSPkcs1.OS2IP(B);

		KSBigInt bi = new KSBigInt();
		int WC[] = null;

		if (bi.add(WA, WA.length, WB, WB.length) != 0) {
			WC = bi.increments(bi.g);
		}

		// With len 64 at most 16 words, or 64 bytes, are kept, so the first 16 words survive and
		// any longer result is cut.
		if (WC.length > (int) len / 4) {
			int temp[] = new int[(int) len / 4];
			System.arraycopy(WC, 0, temp, 0, (int) len / 4);
			WC = temp;
		}

		byte I_M2[] = KSPkcs1.I2OSP(WC, KSBigInt.getByteLength(WC, WC.length));
		return I_M2;
	}

	// PKCS#12 style key/IV derivation with SHA-1
	byte[] pkcs12Derive(byte[] idpw, byte parameter, byte polson[], int iteration, int keyLen) throws RSKSWException {

		if (idpw == null || polson == null) {
			throw new RSKSWException(ReqInfoBean.decodeText(""));
		}

		if (keyLen > 16 || keyLen > 16) {
			throw new RSKSWException(KSHmacSha.decodeText(""));
		}

		// Writes each password byte as two bytes with a zero high byte and ends with two zero
		// bytes, so a 3-byte password becomes 8 bytes.
		byte idpw_uni[] = new byte[idpw.length * 2 + 2];

		int i = 0;
		int j = 0;

		while (i < idpw.length) {
			idpw_uni[j++] = (byte) 0;
			idpw_uni[j++] = idpw[i++];
		}

		idpw_uni[j++] = (byte) 0;
		idpw_uni[j++] = (byte) 0;

		byte[] D = new byte[64];
		Arrays.fill(D, parameter);

		byte[] I = new byte[128];
		// Repeats the salt to fill I's first 64 bytes; an 8-byte salt is copied 8 times.
		for (i = 0; i < 64; i = i + polson.length) {
			if (64 - i > polson.length)
				System.arraycopy(polson, 0, I, i, polson.length);
			else
				System.arraycopy(polson, 0, I, i, 64 - i);
		}

		// Repeats the expanded password to fill I's second 64 bytes, cutting the last copy short.
		for (i = 64; i < 128; i = i + idpw_uni.length) {
			if (128 - i > idpw_uni.length)
				System.arraycopy(idpw_uni, 0, I, i, idpw_uni.length);
			else
				System.arraycopy(idpw_uni, 0, I, i, 128 - i);
		}

		byte[] tmp = null;
		byte[] Ij = null;
		byte[] thisHash = null;
		byte[] Bpadding = null;

		// With keyLen limited to 16, c is always 16/20 + 1 = 1, so a single round runs.
		int c = keyLen / USIZE + 1;

		byte[] key = new byte[keyLen];

		KSSha1 sha = new KSSha1();
		for (j = 0; j < c; j++) {
			tmp = new byte[192];
			System.arraycopy(D, 0, tmp, 0, 64);
			System.arraycopy(I, 0, tmp, 64, 128);

			// Hashes D followed by I, then rehashes until iteration hashes are done in total.
			Ij = sha.digest(tmp);

			for (i = 1; i < iteration; i++) {
				thisHash = sha.digest(Ij);
				Ij = thisHash;
			}

			Bpadding = new byte[64];
			// Fills B with Ij repeated: three full 20-byte copies and then 4 bytes.
			for (i = 0; i < 64; i = i + USIZE) {
				if (64 - i > USIZE)
					System.arraycopy(Ij, 0, Bpadding, i, USIZE);
				else
					System.arraycopy(Ij, 0, Bpadding, i, 64 - i);
			}

			tmp = new byte[64];
			for (i = 0; i < 128; i = i + 64) {
				System.arraycopy(I, i, tmp, 0, 64);
				byte I_M2[] = PKCS12_INT_ModAddInc(tmp, Bpadding, 64);
				System.arraycopy(I_M2, 0, I, i, I_M2.length);
			}

			if (j < c - 1) {
				System.arraycopy(Ij, 0, key, Ij.length * j, Ij.length);
			} else {
				// In the single round with keyLen 16, Ij is 20 bytes long, so its first 16 bytes
				// form the key.
				if (Ij.length > keyLen)
					System.arraycopy(Ij, 0, key, Ij.length * j, keyLen);
				else
					System.arraycopy(Ij, 0, key, Ij.length * j, keyLen - Ij.length);
			}
		}

		return key;
	}

	public int getAlgorithmId() {
		return algorithmId;
	}

	/**
	 * Selects the branch that both decrypt methods take and the IV rule inside PBKDF1, so it must
	 * be set before those calls.
	 */
	public void setAlgorithmId(int algorithm_id) {
		this.algorithmId = algorithm_id;
	}

	// XOR-decodes a string from the end: odd positions from the end with 0x25, the others with 0x45
	public static String decodeText(Object encTxt) {

		// The cast throws ClassCastException for non-String input.
		String in = (String) encTxt;
		int len = in.length();
		char[] output = new char[len];

		int i = len - 1;
		// Works from the end in pairs: for length 3, index 2 is XOR-ed with 0x25, index 1 with
		// 0x45 and index 0 with 0x25.
		while (i >= 0) {
			output[i] = (char) (in.charAt(i) ^ 0x25);
			int k = i - 1;
			if (k < 0) {
				break;
			}
			output[k] = (char) (in.charAt(k) ^ 0x45);
			i -= 2;
		}
		return (new String(output));
	}

}
