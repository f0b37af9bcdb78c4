/*
 * Connects the system BiometricPrompt to a KeyStore-backed signature. Construction prepares the
 * signature, possibly creating or regenerating its key. authenticate then shows the prompt with
 * the Signature as its CryptoObject. Prompt errors are translated into WErrorCode values. A
 * successful authentication signs the stored secret, and the resulting bytes go to the callback as
 * the local secret.
 */
package com.bradezo.delfino.android.certpin;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.security.SignatureException;

public class BiometricPromptAuthenticator extends BiometricPrompt.AuthenticationCallback {
    private final BiometricPrompt biometricPrompt;
    private final BiometricAuthenticatorCallback callback;

    private final String storageSecret;
    private final AndroidKeyStoreSignature signature;

    /**
     * Can throw KeyPermanentlyInvalidatedException when create is false and the key was
     * invalidated by a biometric enrollment change.
     */
    public BiometricPromptAuthenticator(BiometricPrompt biometricPrompt, WCertID cert, String storageSecret,
                                        boolean create, BiometricAuthenticatorCallback callback)
            throws WCryptoException, KeyPermanentlyInvalidatedException {

        this.storageSecret = storageSecret;
        this.callback = callback;
        this.signature = new AndroidKeyStoreSignature(cert, create);
        this.biometricPrompt = biometricPrompt;
    }

    public void authenticate(CancellationSignal cancellationSignal) {
        Context context = WDelfino.getContext();
        // Binding the Signature as the CryptoObject is what unlocks its auth-bound key. Callbacks
        // run on the main thread through the context's main executor.
        biometricPrompt.authenticate(new BiometricPrompt.CryptoObject(signature.getObject()), cancellationSignal,
                context.getMainExecutor(), this);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errorString) {
        // WERR_CERTPIN_BIO_CANCEL is the fallback for BIOMETRIC_ERROR_CANCELED and any code not
        // listed below.
        WErrorCode errCode = WErrorCode.WERR_CERTPIN_BIO_CANCEL;

        switch (errorCode) {
            case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
                errCode = WErrorCode.WERR_CERTPIN_BIO_USER_CANCEL;
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
                errCode = WErrorCode.WERR_CERTPIN_BIO_LOCKOUT;
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
                errCode = WErrorCode.WERR_CERTPIN_BIO_LOCKOUT_PERMANENT;
                break;
            case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
            default:
                break;
        }
        callback.onAuthenticationError(errCode, errorString);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        try {
            // The signature over the storage secret's bytes, in the platform default charset,
            // becomes the local secret.
            byte[] localSecret = signature.sign(storageSecret.getBytes());

            callback.onAuthenticationSucceeded(null, localSecret);
        } catch (SignatureException e) {
            // A signing failure is still delivered through the success callback, with a null
            // secret and WERR_CERTPIN_BIO_NEW_ENROLL.
            callback.onAuthenticationSucceeded(new WCryptoException(e.getMessage(), WErrorCode.WERR_CERTPIN_BIO_NEW_ENROLL), null);
        }
    }
}
