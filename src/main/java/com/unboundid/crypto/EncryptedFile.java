/*
 * Reads and writes files that may start with a one-byte header marking keystore encryption.
 * writeEncrypted encrypts only files under the in-app certificate folder, writing a 0 byte before
 * the KeystoreCipher output, and writes all other files unchanged. readDecrypted checks the first
 * byte and either returns the bytes as they are or strips the header and decrypts. Failures come
 * out as WCryptoException with an invalid-key-data or write-fail error code.
 */
package com.unboundid.crypto;

import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class EncryptedFile {
	public static byte[] readDecrypted(File f) throws WCryptoException {
		byte[] content = FileUtil.readFile(f);
		ByteBuffer byteBuffer = ByteBuffer.wrap(content);
		byte version = byteBuffer.get();
		// 48 (0x30) marks plain DER content, 0 marks keystore-encrypted content
		switch (version) {
		case 48:
			return content;
		case 0:
			// Everything after the header byte is the KeystoreCipher blob.
			byte[] enc = new byte[byteBuffer.remaining()];
			byteBuffer.get(enc);
			try {
				// create is false, so decryption never makes a new key; a missing key throws
				// IllegalStateException from the constructor, which is not caught here.
				KeystoreCipher keystoreCipher = new KeystoreCipher(WDelfino.getContext(), false);
				return keystoreCipher.decrypt(enc);
			} catch (GeneralSecurityException e) {
				throw new WCryptoException(e, WErrorCode.WERR_INVALID_PRIKEY_DATA);
			} catch (IOException e) {
				throw new WCryptoException(e, WErrorCode.WERR_INVALID_PRIKEY_DATA);
			}
		}
		// Reached for any first byte other than 48 or 0.
		throw new WCryptoException("invalid encrypt file", WErrorCode.WERR_INVALID_PRIKEY_DATA);
	}

	public static void writeEncrypted(File f, byte[] content) throws WCryptoException {
		try {
			// Both paths are canonical, with .. and symbolic links resolved, so the prefix check
			// compares real locations.
			String limitedPath = WDelfino.getNPKIFolder(WCertStoreType.IN_APP).getCanonicalPath();
			if (f.getCanonicalPath().startsWith(limitedPath)) {
				// create true generates the keystore key the first time a file is written.
				KeystoreCipher keystoreCipher = new KeystoreCipher(WDelfino.getContext(), true);
				byte[] enc = keystoreCipher.encrypt(content);
				ByteArrayOutputStream out = new ByteArrayOutputStream(1 + enc.length);
				// readDecrypted uses this 0 header to decide to decrypt.
				out.write(0);
				out.write(enc);
				content = out.toByteArray();
			}
			FileUtil.writeFile(f, content);
		} catch (GeneralSecurityException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
		} catch (IOException e) {
			throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
		}
	}
}
