/*
 * Delivers checkPinVersion results; a failed response wraps the exception message.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;

public interface ResponseCallback {
    void onResponse(boolean status, ServerResponse response, AndroidPINsignException ex);
}
