/*
 * Wraps SEED CBC encryption and decryption. The one-shot methods validate their inputs and pass
 * them to KSCrypto.symEncrypt or symDecrypt. The Init/Update/Final methods drive a streaming
 * session on the KSNative singleton, which holds the key and IV given to Init, since Update takes
 * neither. A null or empty key, IV or input makes every validating method throw
 * RSKSWException(-8002).
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;

public final class KSSeed {

	public static final short SEED_BLOCK_SIZE = 16;

	/**
	 * Takes ciphertext, IV, key in that order, unlike the Init methods, which take key then IV.
	 * The plain and PKCS variants differ only in the last argument passed on (1 versus 4).
	 */
	public byte[] CBCDecrypt(byte[] ciphertext, byte[] oiv, byte[] key)
			throws RSKSWException {
		if (ciphertext == null || ciphertext.length == 0)
			throw new RSKSWException(-8002);
		if (key == null || key.length == 0)
			throw new RSKSWException(-8002);
		if (oiv == null || oiv.length == 0)
			throw new RSKSWException(-8002);
		return KSCrypto.symDecrypt(ciphertext, key, oiv,
				2,
				2,
				1);
	}

	public byte[] CBCDecryptPKCS(byte[] ciphertext, byte[] oiv, byte[] key)
			throws RSKSWException {
		if (ciphertext == null || ciphertext.length == 0)
			throw new RSKSWException(-8002);
		if (key == null || key.length == 0)
			throw new RSKSWException(-8002);
		if (oiv == null || oiv.length == 0)
			throw new RSKSWException(-8002);
		return KSCrypto.symDecrypt(ciphertext, key, oiv,
				2, 2,
				4);
	}

	/**
	 * Starts a decryption session on KSNative.getInstance(). The Update calls and the Final call
	 * that follow go to the same singleton.
	 */
	public int CBCDecryptInit(byte[] key, byte[] oiv) throws RSKSWException {
		if (key == null || key.length == 0) {
			throw new RSKSWException(-8002);
		}
		if (oiv == null || oiv.length == 0) {
			throw new RSKSWException(-8002);
		}
		return KSNative.getInstance().seed_decrypt_init(key, oiv,
				4);
	}

	/**
	 * Only cipher is validated here; out and length go to the native call as given.
	 */
	public int CBCDecryptUpdate(byte[] out, byte[] cipher, int length)
			throws RSKSWException {
		if (cipher == null || cipher.length == 0) {
			throw new RSKSWException(-8002);
		}
		return KSNative.getInstance().seed_decrypt_update(out, cipher, length);
	}

	public int CBCDecryptFinal() {
		return KSNative.getInstance().seed_decrypt_final();
	}

	public byte[] CBCEncrypt(byte[] plaintext, byte[] oiv, byte[] key)
			throws RSKSWException {
		if (plaintext == null || plaintext.length == 0)
			throw new RSKSWException(-8002);
		if (key == null || key.length == 0)
			throw new RSKSWException(-8002);
		if (oiv == null || oiv.length == 0)
			throw new RSKSWException(-8002);
		return KSCrypto.symEncrypt(plaintext, key, oiv,
				2, 2,
				1);
	}

	public byte[] CBCEncryptPKCS(byte[] plaintext, byte[] oiv, byte[] key)
			throws RSKSWException {
		if (plaintext == null || plaintext.length == 0)
			throw new RSKSWException(-8002);
		if (key == null || key.length == 0)
			throw new RSKSWException(-8002);
		if (oiv == null || oiv.length == 0)
			throw new RSKSWException(-8002);
		return KSCrypto.symEncrypt(plaintext, key, oiv,
				2, 2,
				4);
	}

	public int CBCEncryptInit(byte[] key, byte[] oiv) throws RSKSWException {
		if (key == null || key.length == 0) {
			throw new RSKSWException(-8002);
		}
		if (oiv == null || oiv.length == 0) {
			throw new RSKSWException(-8002);
		}
		return KSNative.getInstance().seed_encrypt_init(key, oiv,
				4);
	}

	public int CBCEncryptUpdate(byte[] out, byte[] plain, int length)
			throws RSKSWException {
		if (plain == null || plain.length == 0) {
			throw new RSKSWException(-8002);
		}
		return KSNative.getInstance().seed_encrypt_update(out, plain, length);
	}

	/**
	 * The encryption Final takes an output buffer, while CBCDecryptFinal takes none.
	 */
	public int CBCEncryptFinal(byte[] out) {
		return KSNative.getInstance().seed_encrypt_final(out);
	}

}
