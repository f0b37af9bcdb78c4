/*
 * Keeps a 32-byte random key in app-private shared preferences, encrypted under a secret key held
 * in a KeyStore. getSecretKey loads that keystore key, or generates a 256-bit one allowed for both
 * encryption and decryption. loadOrCreateKey then either creates the random key, encrypts it and
 * saves the ciphertext and IV as Base64, or reads both back and decrypts them using a 128-bit GCM
 * tag. Each checked failure along the way is rethrown as a RuntimeException.
 */
package com.dalleria.omnione.wallet.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dalleria.omnione.wallet.data.model.vc.qr.QrText;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class KeystoreCipher {
    private static final String qrTag = QrText.decodeXorString("");
    private static final String tokenTag = TempToken.decodeText("");
    private static final String qrLabel = QrText.decodeXorString("");
    private static final String tokenLabel = TempToken.decodeText("");
    private static final String qrName = QrText.decodeXorString("");

    public static SecretKey getSecretKey() throws KeyStoreException, CertificateException,
            IOException, NoSuchAlgorithmException, UnrecoverableEntryException,
            NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore keyStore = KeyStore.getInstance(QrText.decodeXorString(""));
        // A KeyStore must be loaded before it can be queried; null means no input stream and no
        // password.
        keyStore.load(null);

        SecretKey secretKey;

        if (keyStore.containsAlias(TempToken.decodeText(""))) {
            KeyStore.SecretKeyEntry secretKeyEntry =
                    (KeyStore.SecretKeyEntry) keyStore.getEntry(QrText.decodeXorString(""), null);
            // A missing entry gives null here rather than an exception.
            if (secretKeyEntry == null)
                return null;

            secretKey = secretKeyEntry.getSecretKey();
        } else {
            // When no entry exists for the alias, a new key is made from the spec below, limited
            // to encryption and decryption, with a size of 256 bits.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    TempToken.decodeText(""),
                    QrText.decodeXorString("")
            );

            KeyGenParameterSpec.Builder keyGenParamsBuilder =
                    new KeyGenParameterSpec.Builder(
                            TempToken.decodeText(""),
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(QrText.decodeXorString(""))
                            .setEncryptionPaddings(TempToken.decodeText(""))
                            .setKeySize(256);

            keyGenerator.init(keyGenParamsBuilder.build());

            secretKey = keyGenerator.generateKey();
        }

        return secretKey;
    }

    public static byte[] loadOrCreateKey(Context context) {
        try {
            SharedPreferences sp = context.getSharedPreferences(QrText.decodeXorString(""), Context.MODE_PRIVATE);
            String encKeyBase64 = sp.getString(TempToken.decodeText(""), null);
            // The keystore key is fetched before the branch because generating a new key and
            // decrypting a saved one both need it.
            SecretKey secretKey = getSecretKey();
            if (encKeyBase64 == null) {
                return generateAndSave(sp, secretKey);
            } else {
                return decryptStoredKey(encKeyBase64, sp.getString(QrText.decodeXorString(""), null), secretKey);
            }
        } catch (InvalidAlgorithmParameterException | UnrecoverableEntryException |
                 CertificateException | KeyStoreException | IOException | NoSuchAlgorithmException |
                 NoSuchProviderException | NoSuchPaddingException | IllegalBlockSizeException |
                 BadPaddingException | InvalidKeyException e) {
            // Every checked keystore, storage or cipher failure, including a bad tag on
            // decryption, leaves here as an unchecked RuntimeException with the cause attached.
            throw new RuntimeException(TempToken.decodeText(""), e);
        }
    }

    private static byte[] generateAndSave(SharedPreferences sp, SecretKey secretKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // 32 random bytes, which gives a 256-bit key.
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);

        Cipher cipher = Cipher.getInstance(QrText.decodeXorString(""));
        // No IV is passed in, so the cipher picks one during init; that IV has to be read back and
        // saved, or the stored key could not be decrypted later.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encrypted = cipher.doFinal(key);

        byte[] iv = cipher.getIV();

        sp.edit()
                .putString(TempToken.decodeText(""), Base64.encodeToString(encrypted, Base64.NO_WRAP))
                .putString(QrText.decodeXorString(""), Base64.encodeToString(iv, Base64.NO_WRAP))
                .apply();

        return key;
    }

    private static byte[] decryptStoredKey(String encryptedKeyBase64, String ivBase64, SecretKey secretKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] encrypted = Base64.decode(encryptedKeyBase64, Base64.NO_WRAP);
        byte[] iv = Base64.decode(ivBase64, Base64.NO_WRAP);

        Cipher cipher = Cipher.getInstance(TempToken.decodeText(""));
        // 128 is the GCM tag length in bits. The IV must be the one saved by generateAndSave, and
        // a tag mismatch makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));

        return cipher.doFinal(encrypted);
    }
}
