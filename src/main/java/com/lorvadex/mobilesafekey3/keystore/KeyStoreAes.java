/*
 * Creates, finds and deletes 256-bit AES keys held in the Android KeyStore under a caller-chosen
 * alias, and uses such a key to turn strings into hex ciphertext and back with AES in CBC mode and
 * PKCS7 padding. Each static key method opens the AndroidKeyStore afresh, so no handle is kept
 * between calls, and encrypt and decrypt fetch the key by alias through getKey on every call. A
 * key must be generated for an alias before that alias is used to encrypt or decrypt. Both
 * directions share one class-wide IV, so ciphertext decrypts only with the same alias and that
 * same IV.
 */
package com.lorvadex.mobilesafekey3.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.lorvadex.secure.util.ByteUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Android KeyStore 관련 기능을 구현한 클래스
 *
 */
public class KeyStoreAes {
    protected static String keyAlias;
    protected static SecretKey secretKey;
    
    /**
     * Read by both encrypt and decrypt; if the two ever saw different bytes, decryption would
     * yield wrong text or throw BadPaddingException.
     */
    private static byte[] iv = new byte[] {
        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };


    /**
     * Generate AES Key in KeyStore
     *
     * @param keyAlias Key alias
     */
    public static void generateKey(String keyAlias) throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException
    {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android KeyStore must be loaded before any entry call, and null is passed because
        // this store reads no input stream.
        androidKeyStore.load(null);

        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The CBC mode and PKCS7 padding set here must match the AES/CBC/PKCS7Padding
        // transformation used by encrypt and decrypt, or cipher init fails. Randomized encryption
        // is turned off because the cipher is given its IV by the caller, which the keystore would
        // otherwise reject.
        keyGenerator.init(
            new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(false)
                .setRandomizedEncryptionRequired(false)
                .build()
        );
        keyGenerator.generateKey();
    }


    public static SecretKey getKey(String keyAlias) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException
    {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        androidKeyStore.load(null);

        // getEntry returns null for an unknown alias, so the next line then throws
        // NullPointerException. An alias that holds a non-secret entry throws ClassCastException
        // here.
        KeyStore.SecretKeyEntry entry = (KeyStore.SecretKeyEntry) androidKeyStore.getEntry(keyAlias, null);
        SecretKey key = entry.getSecretKey();
        return key;
    }


    public static boolean hasKey(String keyAlias) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException
    {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        androidKeyStore.load(null);
        return androidKeyStore.containsAlias(keyAlias);
    }


    public static void deleteKey(String keyAlias) throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException
    {
        KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
        androidKeyStore.load(null);
        androidKeyStore.deleteEntry(keyAlias);
    }


    public String decrypt(String keyAlias, String encrypted) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] token = ByteUtils.HexStringToBytes(encrypted);
        IvParameterSpec IV = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, getKey(keyAlias), IV);
        byte[] decrypted = cipher.doFinal(token);

        // Decodes with the platform default charset, which on Android is UTF-8 and so matches the
        // encoding used in encrypt.
        return new String(decrypted);
    }


    public String encrypt(String keyAlias, String data) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        byte[] dataBytes = data.getBytes("UTF-8");
        IvParameterSpec IV = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, getKey(keyAlias), IV);
        // PKCS7 always pads up to the next 16-byte block, so 5 input bytes give 16 ciphertext
        // bytes and 16 input bytes give 32.
        byte[] encrypted = cipher.doFinal(dataBytes);

        return ByteUtils.BytesToHexString(encrypted);
    }
}
