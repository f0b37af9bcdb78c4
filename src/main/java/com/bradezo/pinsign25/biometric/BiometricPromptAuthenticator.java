/*
 * Drives the system BiometricPrompt with an AES/CBC cipher from the Android keystore, under the
 * alias "PINsignBio" plus userId. The constructor without a PinCipher prepares the cipher for
 * decryption with the IV saved at enrollment. The one with a PinCipher generates a new key and
 * prepares encryption. Whether pin is null later tells BiometricPromptCallback which path to take.
 * authenticate wraps the cipher in a CryptoObject, and on success the callback runs doFinal with
 * the now authorised cipher to save or return the PIN.
 */
package com.bradezo.pinsign25.biometric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.prefs.EncryptedData;
import com.bradezo.pinsign25.license.FingerprintErrors;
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

/**
 * API 28 이상 버전
 */
public final class BiometricPromptAuthenticator extends BiometricAuthenticator {

    public final BiometricPrompt biometricPrompt;
    public final IPINsignStore store;
    /**
     * Null when verifying, the PIN to encrypt when enrolling; BiometricPromptCallback branches on
     * it.
     */
    public final PinCipher pin;

    /**
     * Must be set through setCallback before authenticate, since the prompt callback and the
     * cancel signal listener call it without a null check.
     */
    public BiometricCallback callback = null;
    public BiometricPromptCallback promptCallback = null;

    public BiometricPromptAuthenticator(Context ctx, IPINsignStore store, String userId) throws AndroidPINsignException {
        super(ctx);

        pin = null;
        biometricPrompt = new BiometricPrompt
            .Builder(ctx)
            .setTitle("바이오인증")
            .setNegativeButton("Cancel",
                ctx.getMainExecutor(),
                new CancelButtonListener(this))
            .build();
            
        this.userId = userId;
        this.store = store;

        // The enrolling constructor creates its key under this same alias, so enrollment and
        // verification for one userId share a key.
        final String keyName = "PINsignBio" + userId;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            SecretKey key = (SecretKey) ks.getKey(keyName, null);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // verify 상태 체크, 저장된 IV 정보가 있는지를 체크
            EncryptedData encryptedData = EncryptedData.load(store, this.userId, "encryptedPinByBio");
            if (encryptedData == null)
                throw FingerprintErrors.notRegistered();

            byte[] iv = Base64.decode(encryptedData.iv);
            String ivStr = Base64.encode(iv);
            try {
                // Decryption must use the IV produced at enrollment; the ciphertext itself is read
                // later, in the success callback.
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            } catch (KeyPermanentlyInvalidatedException ks_e) {
                throw ks_e;
            }
        } catch (InvalidKeyException | KeyStoreException | UnrecoverableKeyException e) {
            throw new AndroidPINsignException(1627, e);
        } catch (InvalidAlgorithmParameterException | NoSuchPaddingException | IOException
            | CertificateException | NoSuchAlgorithmException e) {
            throw new AndroidPINsignException(1600 , e);
        }
    }

    public BiometricPromptAuthenticator(Context ctx, IPINsignStore store, String userId, final PinCipher pinCipher)
        throws AndroidPINsignException {
        super(ctx);

        callback = null;
        promptCallback = null;
        this.userId = userId;
        this.store = store;
        pin = pinCipher;

        biometricPrompt = new BiometricPrompt
            .Builder(ctx)
            .setTitle("바이오인증")
            .setNegativeButton("Cancel", ctx.getMainExecutor(),
                new CancelButtonListenerAlt(this))
            .build();

        final String keyName = "PINsignBio" + userId;
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // Generates a new key under the alias before reading it back for encryption.
            createKeystoreKey(keyName);
            ks.load(null);
            SecretKey key = (SecretKey) ks.getKey(keyName, null);

            try {
                // No IV is given, so the provider picks one. The callback reads it with getIV
                // after doFinal and stores it.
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
    public void setCallback(BiometricCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void authenticate() {
        // A new signal for each call, because cancelAuthentication sets the field to null after
        // cancelling.
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new PromptCancelSignalListener(this));
        promptCallback = new BiometricPromptCallback(this);
        biometricPrompt.authenticate(
            new BiometricPrompt.CryptoObject(cipher),
            cancellationSignal,
            context.getMainExecutor(),
            promptCallback);
    }
}
