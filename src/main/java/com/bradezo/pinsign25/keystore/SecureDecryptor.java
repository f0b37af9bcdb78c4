package com.bradezo.pinsign25.keystore;

import android.content.Context;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.wcrypto.WCipher;
import com.bradezo.wcrypto.WCryptoException;
import com.bradezo.wcrypto.WKeyException;
import com.bradezo.wcrypto.WMessageDigest;
import com.bradezo.wcrypto.key.WAESKey;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Decrypts a payload that was wrapped with the Android Keystore RSA key and whose inner body is
 * AES-CBC encrypted with the key {@code SHA-256(aesKeyMaterial)}.
 */
public abstract class SecureDecryptor {

    public static final SecureRandom RANDOM = new SecureRandom();

    /** Decrypt with the Keystore key, then decrypt the AES-CBC body with the key {@code SHA-256(aesKeyMaterial)}. */
    public static byte[] unwrapPayload(Context context, byte[] aesKeyMaterial, byte[] encryptedPayload)
            throws AndroidPINsignException {
        try {
            // Constructing the manager may regenerate the keystore key, after which older payloads
            // no longer decrypt.
            KeyStoreManager decryptor = new KeyStoreManager(context);
            byte[] decrypted = decryptor.decrypt(encryptedPayload);
            // The keystore-decrypted bytes are themselves a 16-byte IV followed by the inner AES
            // ciphertext.
            ByteBuffer pbuff = ByteBuffer.wrap(decrypted);
            byte[] iv = new byte[16];
            pbuff.get(iv);
            byte[] decryptedPayload = new byte[pbuff.remaining()];
            pbuff.get(decryptedPayload);

            WMessageDigest digest = WMessageDigest.sha256();
            // The inner AES key is the 32-byte SHA-256 digest of aesKeyMaterial, so it is always
            // AES-256.
            byte[] AAD = digest.digest(aesKeyMaterial);

            byte[] decryptedCiper = WCipher.aes().secretKey(WAESKey.importRaw(AAD)).iv(iv).decrypt(decryptedPayload);
            return decryptedCiper;
        } catch (GeneralSecurityException | IOException |
                WCryptoException | WKeyException e) {
            // All crypto and I/O failures collapse into code 1016 with one fixed message.
            throw new AndroidPINsignException(1016, "복호화 실패");
        }
    }

}
