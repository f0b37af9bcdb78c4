/*
 * Creates a new exception with code 1601 for the fingerprint-not-registered case on each call.
 */
package com.bradezo.pinsign25.license;

import com.bradezo.pinsign25.android.AndroidPINsignException;

public abstract class FingerprintErrors {

    public static AndroidPINsignException notRegistered() {
        return new AndroidPINsignException(
                1601,
                "Fingerprint not registered");
    }

}
