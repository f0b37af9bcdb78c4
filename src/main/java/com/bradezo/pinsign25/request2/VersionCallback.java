/*
 * Reports an UpdateAuthResponse on success or an exception on failure.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;

public interface VersionCallback {
    void onVersion(boolean status, UpdateAuthResponse response, AndroidPINsignException ex);
}
