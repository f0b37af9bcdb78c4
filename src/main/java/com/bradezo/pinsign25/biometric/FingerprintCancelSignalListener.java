/*
 * Reports a cancelled FingerprintAuthenticator scan to its callback as status 1 with the message
 * "cancel"; the callback must already be set.
 */
package com.bradezo.pinsign25.biometric;

import android.os.CancellationSignal;

public final class FingerprintCancelSignalListener implements CancellationSignal.OnCancelListener {
    public final FingerprintAuthenticator owner;

    public FingerprintCancelSignalListener(FingerprintAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        owner.callback.onFailure(1, 0,"cancel");
    }
}
