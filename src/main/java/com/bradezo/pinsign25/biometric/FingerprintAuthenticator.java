/*
 * Runs the same enroll-or-verify flow as the BiometricPrompt variant, but through
 * FingerprintManager; it is used below API 28 or when isBiometric is false. Both constructors
 * first require fingerprint hardware and an enrolled finger. They then prepare an AES/CBC cipher
 * from the keystore key under "PINsignBio" plus userId: for decryption with the stored IV, or,
 * when a PinCipher is given, for encryption with a newly generated key. authenticate passes that
 * cipher as a CryptoObject, and FingerprintManagerCallback finishes the encryption or decryption.
 */
package com.bradezo.pinsign25.biometric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.session.PinCipher;
import org.jose4j.base64url.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public final class FingerprintAuthenticator extends BiometricAuthenticator {
    public final FingerprintManager fingerprintManager;
    public final IPINsignStore store;

    public final PinCipher pin;
    /**
     * Must be set before authenticate; FingerprintManagerCallback and
     * FingerprintCancelSignalListener call it without checking.
     */
    public BiometricCallback callback = null;
    public FingerprintManagerCallback promptCallback = null;

    public FingerprintAuthenticator(Context ctx, IPINsignStore store, String userId) throws AndroidPINsignException {
        super(ctx);

        pin = null;
        fingerprintManager = ctx.getSystemService(FingerprintManager.class);
        this.userId = userId;
        this.store =  store;

        // Checked before the keystore is touched: with no hardware or no enrolled finger,
        // construction fails with 1603.
        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            throw new AndroidPINsignException(1603, "지문을 지원하지 않습니다.");
        }

        // The enrolling constructor generates its key under this same alias, so both paths address
        // the same key.
        final String keyName = "PINsignBio" + userId;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            SecretKey key = (SecretKey) ks.getKey(keyName, null);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // verify 상태: 저장된 IV 정보로 복호화 준비
            final String encStoreStr = store.getItem(this.userId, "encryptedPinByBio");
            // The stored JSON must hold both "iv" and "encData". A missing field, as in an entry
            // saved as "{}", throws JSONException and becomes 1600.
            final JSONObject encStoreObj = new JSONObject(encStoreStr);
            String ivStr = encStoreObj.getString("iv");
            String encDataStr = encStoreObj.getString("encData");

            byte[] iv = Base64.decode(ivStr);
            final String ivtest = Base64.encode(iv);
            try {
                // Only the IV is needed here; the callback reads encData again and decrypts it.
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            } catch (KeyPermanentlyInvalidatedException ks_e) {
                throw ks_e;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            throw new AndroidPINsignException(1602, e);
        } catch (InvalidKeyException | KeyStoreException | UnrecoverableKeyException e) {
            throw new AndroidPINsignException(1627, e);
        } catch (InvalidAlgorithmParameterException | NoSuchPaddingException | IOException
            | CertificateException | NoSuchAlgorithmException | JSONException e) {
            throw new AndroidPINsignException(1600 , e);
        }
    }

    public FingerprintAuthenticator(Context ctx, IPINsignStore store, String userId, final PinCipher pinCipher)
        throws AndroidPINsignException {
        super(ctx);

        callback = null;
        promptCallback = null;
        this.userId = userId;
        this.store =  store;
        this.pin = pinCipher;

        fingerprintManager = ctx.getSystemService(FingerprintManager.class);

        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            throw new AndroidPINsignException(1603, "fingerprint unsupport");
        }

        final String keyName = "PINsignBio" + userId;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // Every enrollment generates a new key. The cipher is initialised from it without an
            // IV, so the provider picks one.
            createKeystoreKey(keyName);
            ks.load(null);
            SecretKey key = (SecretKey) ks.getKey(keyName, null);

            try {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (KeyPermanentlyInvalidatedException kpie) {
                throw kpie;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            throw new AndroidPINsignException(1602, e);
        } catch (InvalidKeyException | KeyStoreException | UnrecoverableKeyException e) {
            throw new AndroidPINsignException(1627, e);
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException | NoSuchPaddingException | IOException
            | CertificateException | NoSuchAlgorithmException e) {
            throw new AndroidPINsignException(1600, e);
        }
    }

    @Override
    public final void setCallback(BiometricCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void authenticate() {
        // A fresh signal for each call, since cancelAuthentication clears the field.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new FingerprintCancelSignalListener(this));
        promptCallback = new FingerprintManagerCallback(this);

        fingerprintManager.authenticate(
            new FingerprintManager.CryptoObject(cipher), 
            cancellationSignal, 
            ERROR_NONE, 
            promptCallback, 
            null);
    }
}
