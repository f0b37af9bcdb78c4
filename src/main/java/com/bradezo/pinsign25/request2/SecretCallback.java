/*
 * Delivers the nonce-then-secret result; nonce is null when no nonce was obtained.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.license.NamedTimestamp;

public interface SecretCallback {
    void onSecret(boolean status, NamedTimestamp nonce, SecretResponse response, AndroidPINsignException ex);
}
