/*
 * Base class for the two biometric authenticators. The constructor demands a secure lock screen,
 * static helpers query fingerprint hardware and enrollment, and createKeystoreKey makes the AES
 * key whose cipher a subclass hands to the system scanner. Subclass constructors fill cipher and
 * userId. authenticate then starts a scan with a fresh cancellationSignal, and
 * cancelAuthentication cancels that signal and drops it. Results reach the caller through the
 * BiometricCallback given to setCallback.
 */
package com.bradezo.pinsign25.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public abstract class BiometricAuthenticator {
    /**
     * Zero; FingerprintAuthenticator passes it as the flags argument of
     * FingerprintManager.authenticate.
     */
    public static final int ERROR_NONE = 0;

    public final Context context;
    public String userId;
    public Cipher cipher = null;
    public CancellationSignal cancellationSignal;
    /**
     * Both authentication callbacks read this flag: when it is true, a system cancel error is
     * swallowed instead of reported. The cancel buttons set it to false.
     */
    public boolean cancelRequested = false;

    public BiometricAuthenticator(Context ctx) throws AndroidPINsignException {
        context = ctx;
        KeyguardManager keyguardManager = ctx.getSystemService(KeyguardManager.class);
        // Keystore keys that require user authentication cannot be created without a secure lock
        // screen, so construction fails early with code 1640.
        if (!keyguardManager.isKeyguardSecure())
            throw new AndroidPINsignException(1640, "ScreenLock 설정이 필요합니다.");
    }

    public static boolean hasFingerprintHardware(Context ctx) {
        FingerprintManager fpm = ctx.getSystemService(FingerprintManager.class);
        return fpm.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context ctx) {
        FingerprintManager fpm = ctx.getSystemService(FingerprintManager.class);
        return fpm.hasEnrolledFingerprints();
    }

    public abstract void setCallback(BiometricCallback callback);

    public static void createKeystoreKey(String keyName)
        throws InvalidAlgorithmParameterException, NoSuchProviderException, NoSuchAlgorithmException {
        int purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;

        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, purposes)
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setUserAuthenticationValidityDurationSeconds(-1)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
    
        // Enrolling a new fingerprint makes the key unusable: cipher.init then throws
        // KeyPermanentlyInvalidatedException, which the subclasses map to error codes.
        builder.setInvalidatedByBiometricEnrollment(true);
        
        KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore");
        keyGen.init(builder.build());
        keyGen.generateKey();
    }

    public boolean deleteKey(String keyName) {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes no stream or password, so it is loaded with null.
            ks.load(null);
            ks.deleteEntry(keyName);
            return true;
        } catch (IOException | KeyStoreException | CertificateException | NoSuchAlgorithmException e) {
            // Any keystore failure is reported as false rather than thrown.
            return false;
        }
    }

    public abstract void authenticate();

    public final void cancelAuthentication() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Cleared so that a second call does nothing until authenticate creates a new signal.
            cancellationSignal = null;
        }
    }

}
