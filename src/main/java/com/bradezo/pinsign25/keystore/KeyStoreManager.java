/*
 * Keeps one RSA key pair in the Android Keystore under a fixed alias and uses it for hybrid
 * encryption. The constructor loads the pair, generating it first if it is absent. If any step
 * fails, it deletes the entry and regenerates the pair with no validity start. encrypt wraps a
 * fresh AES-256 key with the RSA public key and encrypts the data with AES-CBC under that key, and
 * decrypt reverses the layout with the private key. The public privateKey and publicKey fields are
 * shared state filled in by loadKeyPair, so encrypt and decrypt rely on the constructor having
 * run.
 */
package com.bradezo.pinsign25.keystore;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.bradezo.pinsign25.util.DateUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.security.auth.x500.X500Principal;

public final class KeyStoreManager {

    /**
     * Generation, loading and deletion all use this one alias, so changing it leaves any existing
     * key unreachable.
     */
    private static final String KEY_ALIAS = "a";

    /**
     * Source of the random IV bytes drawn in encrypt.
     */
    public static final SecureRandom RANDOM = new SecureRandom();

    public final Context context;

    /**
     * Set by loadKeyPair and null until a key pair has been loaded.
     */
    public PrivateKey privateKey;
    public PublicKey publicKey;

    public KeyStoreManager(Context context) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        this.context = context;

        try {

            // loadKeyPair can return true while leaving publicKey null when the entry has no
            // certificate, so both fields are checked before deciding to generate.
            if (!loadKeyPair() || privateKey == null || publicKey == null) {
                generateKeyPair(false);
                loadKeyPair();
            }

            try {
                X509Certificate x509 = (X509Certificate) publicKey;

                Date expDate = x509.getNotAfter();
                Date startDate = x509.getNotBefore();

                DateUtil.format(startDate);
                DateUtil.format(expDate);

            } catch (Exception e) {

            }

            // checks that the stored private key is still usable
            Cipher.getInstance("RSA/ECB/PKCS1Padding").init(Cipher.UNWRAP_MODE, privateKey);
        } catch (Exception e) {

            e.getMessage();
            // Any exception from loading, generating or the cipher check lands here. The stored
            // entry is removed, then a new pair is created and loaded, and exceptions thrown in
            // this block propagate out of the constructor.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(KEY_ALIAS);

            generateKeyPair(true);

            loadKeyPair();

        }
    }

    /**
     * Generates a 2048-bit RSA pair inside the Android Keystore for encryption and decryption with
     * PKCS#1 v1.5 padding. The pair is valid until 30 years from now and needs no user
     * authentication. It is not returned, so callers read it back with loadKeyPair.
     */
    public final void generateKeyPair(boolean noBeforePrev) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {

        Calendar start = Calendar.getInstance();
        // A start date three years in the past, applied as the validity start only when
        // noBeforePrev is false.
        start.add(Calendar.YEAR, -3);

        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 30);

        DateUtil.format(start.getTime());
        start.getTimeZone().getDisplayName();

        DateUtil.format(end.getTime());
        end.getTimeZone().getDisplayName();

        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

        // The key purposes are limited to encrypt and decrypt, so the Keystore can refuse the key
        // for other uses such as signing.
        KeyGenParameterSpec.Builder brd = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
        brd.setKeySize(2048)
                .setCertificateSubject(new X500Principal("CN=" + KEY_ALIAS))
                .setCertificateSerialNumber(BigInteger.valueOf(1))
                .setKeyValidityEnd(end.getTime())
                .setDigests(KeyProperties.DIGEST_SHA512, KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setUserAuthenticationRequired(false);

        // without a validity start when regenerating after a failure
        if (!noBeforePrev) {
            brd.setKeyValidityStart(start.getTime());

        }

        keyPairGenerator.initialize(brd.build());

        keyPairGenerator.generateKeyPair();

    }

    /**
     * Reads the pair stored under the alias into privateKey and publicKey. It returns false when
     * there is no key (API 28 and later) or no private-key entry (earlier versions). On API 28 and
     * later it returns true even when the certificate is missing, which leaves publicKey
     * unchanged.
     */
    public final boolean loadKeyPair() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);

        // API 28 and later read the key and the certificate separately, while earlier versions use
        // getEntry and require a PrivateKeyEntry.
        if (Build.VERSION.SDK_INT >= 28) {
            Key key = ks.getKey(KEY_ALIAS, null);
            if (key == null) {
                return false;
            }

            privateKey = (PrivateKey) ks.getKey(KEY_ALIAS, null);

            if (ks.getCertificate(KEY_ALIAS) != null) {
                publicKey = ks.getCertificate(KEY_ALIAS).getPublicKey();
            }

            return true;
        } else {
            KeyStore.Entry entry = ks.getEntry(KEY_ALIAS, null);
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                return false;
            }
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;

            privateKey = privateKeyEntry.getPrivateKey();
            publicKey = privateKeyEntry.getCertificate().getPublicKey();

            return true;
        }
    }



    /**
     * The output is a 256-byte RSA-wrapped AES key, then a 16-byte random IV, then the AES-CBC
     * ciphertext; the 256-byte header follows from the 2048-bit key (2048/8). OUT_SIZE is only the
     * initial buffer capacity. For example, 100 bytes of data gives 100+16+256+16 = 388, while the
     * real output is 256+16+112 = 384 because PKCS5 pads 100 bytes to 112.
     */
    public final byte[] encrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        final int OUT_SIZE = data.length + 16 + 256 + 16;
        byte[] encrypted;
        ByteArrayOutputStream out = new ByteArrayOutputStream(OUT_SIZE);

        // Each call draws a new AES-256 key and IV, so encrypting the same data twice gives
        // different output.
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        kg.init(256);
        SecretKey sk = kg.generateKey();

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.WRAP_MODE, publicKey);

        encrypted = cipher.wrap(sk);
        out.write(encrypted);

        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);

        out.write(iv);

        Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        aesCipher.init(Cipher.ENCRYPT_MODE, sk, new IvParameterSpec(iv));
        encrypted = aesCipher.doFinal(data);

        out.write(encrypted);

        return out.toByteArray();
    }

    /**
     * Reads the layout written by encrypt: exactly 256 bytes of wrapped key, then 16 bytes of IV,
     * with the rest taken as ciphertext. Input shorter than 272 bytes makes ByteBuffer.get throw
     * BufferUnderflowException, which is unchecked and not in the throws list.
     */
    public final byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] decrypted;
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);

        byte[] encryptedKey = new byte[256];    // keysize / 8
        byteBuffer.get(encryptedKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.UNWRAP_MODE, privateKey);

        // Unwrapping uses the private key loaded by the constructor, so a key wrapped under a
        // different pair fails here with a padding or key error.
        SecretKey sk = (SecretKey) cipher.unwrap(encryptedKey, "AES", Cipher.SECRET_KEY);

        byte[] iv = new byte[16];
        byteBuffer.get(iv);

        byte[] encrypted = new byte[byteBuffer.remaining()];
        byteBuffer.get(encrypted);

        Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aesCipher.init(Cipher.DECRYPT_MODE, sk, new IvParameterSpec(iv));

        decrypted = aesCipher.doFinal(encrypted);

        return decrypted;
    }
}
