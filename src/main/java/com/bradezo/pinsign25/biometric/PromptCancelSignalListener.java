/*
 * Reports a cancelled BiometricPrompt scan to the owner's callback as status 1 with "cancel";
 * setCallback must come before the signal is cancelled.
 */
package com.bradezo.pinsign25.biometric;

import android.os.CancellationSignal;

public final class PromptCancelSignalListener implements CancellationSignal.OnCancelListener {
    public final BiometricPromptAuthenticator owner;

    public PromptCancelSignalListener(BiometricPromptAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        owner.callback.onFailure(1, 0,"cancel");
    }
}
