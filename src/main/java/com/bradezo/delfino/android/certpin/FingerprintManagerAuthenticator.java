/*
 * Adapts FingerprintManager to BiometricAuthenticatorCallback. The constructor prepares an
 * AndroidKeyStoreSignature for the certificate, and authenticate starts a fingerprint scan bound
 * to that signature. On success, the unlocked signature signs the storage secret and the bytes go
 * to the callback. Errors and failed attempts are forwarded as WErrorCode values.
 */
package com.bradezo.delfino.android.certpin;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import com.bradezo.delfino.android.WCertID;
import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.WDelfino;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.security.SignatureException;

public class FingerprintManagerAuthenticator extends FingerprintManager.AuthenticationCallback {
    private final String storageSecret;
    private final AndroidKeyStoreSignature signature;
    private final FingerprintManager fingerprintManager;
    private final BiometricAuthenticatorCallback callback;

    public FingerprintManagerAuthenticator(WCertID cid, String storageSecret, boolean createNew, BiometricAuthenticatorCallback callback) throws WCryptoException, KeyPermanentlyInvalidatedException {
        this.storageSecret = storageSecret;
        this.callback = callback;
        // createNew is passed through to AndroidKeyStoreSignature, and its
        // KeyPermanentlyInvalidatedException leaves the constructor for the caller to map.
        this.signature = new AndroidKeyStoreSignature(cid,createNew);
        Context context = WDelfino.getContext();
        this.fingerprintManager = context.getSystemService(FingerprintManager.class);
    }

    public void authenticate(CancellationSignal cancellationSignal) {
        // Flags 0 and a null handler mean framework callbacks arrive on the main looper. The
        // CryptoObject ties the scan to the signature, so the signature can be used after success.
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(signature.getObject()),cancellationSignal,0,this,null);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Any code not listed below, such as a timeout or hardware error, falls back to
        // WERR_CERTPIN_BIO_CANCEL.
        WErrorCode retErrCode = WErrorCode.WERR_CERTPIN_BIO_CANCEL;
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT: {
                retErrCode = WErrorCode.WERR_CERTPIN_BIO_LOCKOUT;
                break;
            }
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT: {
                retErrCode = WErrorCode.WERR_CERTPIN_BIO_LOCKOUT_PERMANENT;
                break;
            }
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED: {
                retErrCode = WErrorCode.WERR_CERTPIN_BIO_USER_CANCEL;
                break;
            }
        }
        callback.onAuthenticationError(retErrCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        try {
            // getBytes uses the platform default charset. A SignatureException is reported through
            // the success callback as WERR_CERTPIN_BIO_NEW_ENROLL with a null signature.
            byte[] signature = this.signature.sign(storageSecret.getBytes());
            callback.onAuthenticationSucceeded(null,signature);
        } catch (SignatureException e) {
            callback.onAuthenticationSucceeded(new WCryptoException(e.getMessage(),WErrorCode.WERR_CERTPIN_BIO_NEW_ENROLL),null);
        }
    }
}
