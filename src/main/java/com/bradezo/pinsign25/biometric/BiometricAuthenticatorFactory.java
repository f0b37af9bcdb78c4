/*
 * Picks the authenticator: BiometricPrompt on API 28 and above when isBiometric is true,
 * FingerprintManager otherwise. The overload that takes a PinCipher builds an enrolling
 * authenticator; the other builds one that decrypts a stored PIN.
 */
package com.bradezo.pinsign25.biometric;

import android.content.Context;
import android.os.Build;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.store.IPINsignStore;
import com.bradezo.pinsign25.session.PinCipher;

public abstract class BiometricAuthenticatorFactory {
    public static BiometricAuthenticator create(Context ctx, Boolean isBiometric, IPINsignStore store, String userId, PinCipher pin)
        throws AndroidPINsignException {
        // For example, isBiometric true on API 27 still gives a FingerprintAuthenticator. A null
        // isBiometric throws when it is unboxed.
        if (!isBiometric || Build.VERSION.SDK_INT < 28)
            return new FingerprintAuthenticator(ctx, store, userId, pin);
        else
            return new BiometricPromptAuthenticator(ctx, store, userId, pin);
    }

    public static BiometricAuthenticator create(Context ctx, Boolean isBiometric, IPINsignStore store, String userId)
        throws AndroidPINsignException {
        if (!isBiometric || Build.VERSION.SDK_INT < 28)
            return new FingerprintAuthenticator(ctx, store, userId);
        else
            return new BiometricPromptAuthenticator(ctx, store, userId);
    }
}
