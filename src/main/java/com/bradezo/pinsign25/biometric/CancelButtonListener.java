/*
 * Negative-button handler for an enrolling or verifying BiometricPromptAuthenticator: it cancels
 * the running scan and reports "cancel" with status 1.
 */
package com.bradezo.pinsign25.biometric;

import android.content.DialogInterface;

public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public final BiometricPromptAuthenticator owner;

    public CancelButtonListener(BiometricPromptAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dlg, int which) {
        owner.cancelRequested = false;
        // Cancelling the signal also runs PromptCancelSignalListener, which reports its own
        // failure before this one.
        owner.cancelAuthentication();
        if (owner.callback != null)
            owner.callback.onFailure(1, 0,"cancel");
    }
}
