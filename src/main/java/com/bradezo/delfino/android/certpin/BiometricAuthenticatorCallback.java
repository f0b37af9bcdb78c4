/*
 * Receives biometric outcomes already mapped to library error codes, and on success the signed
 * local secret or the signing error.
 */
package com.bradezo.delfino.android.certpin;

import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.constants.WErrorCode;

public interface BiometricAuthenticatorCallback {
    void onAuthenticationError(WErrorCode errorCode, CharSequence errorString);
    void onAuthenticationFailed();
    /**
     * In the shown caller exactly one of e and secret is non-null: the secret on success, the
     * exception when signing failed.
     */
    void onAuthenticationSucceeded(WCryptoException e, byte[] secret);
}
