/*
 * Final outcome of the secret flow: the nonce used, plus the parsed secret pair on success or the
 * error on failure.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.license.NamedTimestamp;

public interface SecretCallback {
    void onResult(boolean bStatus, NamedTimestamp timedNonce, SecretResponse secretResponse, AndroidPINsignException error);
}
