/*
 * Provides a per-certificate RSA signing object whose private key lives in the Android KeyStore
 * and may only be used after biometric user authentication. The constructor derives a key alias
 * from the certificate subject, then createSignature loads the key, generates it when allowed, and
 * initializes a SHA256withRSA Signature for signing. If the key was invalidated by a new biometric
 * enrollment and creation is allowed, the key is deleted and regenerated once. getObject hands the
 * initialized Signature to the biometric prompt, and sign is called only after that prompt
 * succeeds.
 */
package com.bradezo.delfino.android.certpin;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import com.unboundid.crypto.b;
import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

class AndroidKeyStoreSignature {
    private static final String KEYSTORE_ALIAS = "delfino.certpin";

    private Signature signature;

    /**
     * When create is false, an invalidated key is rethrown so the caller can react. When create is
     * true, the stale key is replaced instead.
     */
    public AndroidKeyStoreSignature(WCertID cert, boolean create) throws WCryptoException, KeyPermanentlyInvalidatedException {
        String keyAlias = makeKeyAliasName(cert);

        try {
            this.signature = createSignature(keyAlias, create);
        } catch (KeyPermanentlyInvalidatedException e) {
            if (!create) {
                throw e;
            }

            // Deleting the entry first makes loadKey return null, so the retry generates a fresh
            // pair. If the retry also fails with invalidation, that exception propagates to the
            // caller.
            removeKey(keyAlias);
            this.signature = createSignature(keyAlias, true);
        }
    }

    /**
     * Generates the key under the given alias and returns only the private half. The public half
     * stays in the KeyStore entry.
     */
    private PrivateKey createKey(String alias) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN);

        // SHA-256 with PKCS#1 padding must match the "SHA256withRSA" algorithm used in
        // createSignature, or initSign rejects the key.
        builder.setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1);

        // The key is unusable until the user authenticates, and any new biometric enrollment
        // permanently invalidates it. That invalidation surfaces as
        // KeyPermanentlyInvalidatedException from initSign.
        builder.setUserAuthenticationRequired(true);
        builder.setInvalidatedByBiometricEnrollment(true);

        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
        keyPairGenerator.initialize(builder.build());

        KeyPair keyPair = keyPairGenerator.generateKeyPair();

        return keyPair.getPrivate();
    }

    /**
     * Without create, a missing key is reported as WERR_KEYSTORE_FAIL rather than being generated.
     */
    private Signature createSignature(String keyAlias, boolean create)
            throws WCryptoException, KeyPermanentlyInvalidatedException {
        try {
            PrivateKey privateKey = loadKey(keyAlias);

            if (privateKey == null && create) {
                privateKey = createKey(keyAlias);
            }

            if (privateKey == null) {
                throw new WCryptoException("Key not found in AndroidKeyStore", WErrorCode.WERR_KEYSTORE_FAIL);
            }

            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(privateKey);

            return signature;
        } catch (KeyPermanentlyInvalidatedException e) {
            throw e;
        } catch (IOException | GeneralSecurityException e) {
            throw new WCryptoException("AndroidKeyStore cipher exception", WErrorCode.WERR_KEYSTORE_FAIL);
        }
    }

    private PrivateKey loadKey(String alias)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore needs load(null) before use. No stream or password applies.
        keyStore.load(null);

        // Returns null when no entry exists for the alias, which is what triggers generation in
        // createSignature.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);

        return privateKey;
    }

    public Signature getObject() {
        return signature;
    }

    public String makeKeyAliasName(WCertID cert) {
        // Builds "delfino.certpin-" followed by the subject CN, OU and O joined with "-". For
        // example, CN=c, OU=u, O=o gives "delfino.certpin-c-u-o" before it is passed to b.a.
        // Certificates with the same three values therefore share one key.
        return b.a(
                KEYSTORE_ALIAS + "-"
                        + cert.getWCertificate().getSubjectValue("CN") + "-"
                        + cert.getWCertificate().getSubjectValue("OU") + "-"
                        + cert.getWCertificate().getSubjectValue("O")
        );
    }

    public void removeKey(String keyAlias) throws WCryptoException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(keyAlias);
        } catch (IOException | GeneralSecurityException e) {
            throw new WCryptoException(e, WErrorCode.WERR_KEYSTORE_FAIL);
        }
    }

    /**
     * Signature.sign resets the object to its freshly initialized state, so each call signs only
     * the bytes given to that call.
     */
    public byte[] sign(byte[] bytes) throws SignatureException {
        signature.update(bytes);
        return signature.sign();
    }
}
