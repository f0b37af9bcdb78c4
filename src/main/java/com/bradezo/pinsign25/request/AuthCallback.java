package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.license.NamedTimestamp;

/**
 * Receives the nonce and time obtained from the server, or the error.
 */
public interface AuthCallback {
    /**
     * bStatus true comes with timedNonce and a null error, and false with an error.
     */
    void onResult(boolean bStatus, NamedTimestamp timedNonce, AndroidPINsignException error);
}
