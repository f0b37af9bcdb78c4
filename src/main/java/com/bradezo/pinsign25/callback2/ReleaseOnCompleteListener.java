/*
 * Calls the wrapped Void listener directly on the current thread, then clears the SecureChars
 * session, on both success and failure. The wrapped listener therefore runs while the session is
 * still intact.
 */
package com.bradezo.pinsign25.callback2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign25.secure.SecureChars;

public final class ReleaseOnCompleteListener implements CloudEventListener<Void> {
    public final CloudEventListener<Void> listener;
    public final SecureChars session;

    public ReleaseOnCompleteListener(CloudEventListener cloudEventListener, SecureChars charBuffer) {
        this.listener = cloudEventListener;
        this.session = charBuffer;
    }

    @Override
    public void onSuccess(Void voidR) {
        this.listener.onSuccess(voidR);
        // Cleared only after the wrapped listener has returned.
        this.session.clear();
    }

    @Override
    public void onFailure(AndroidPINsignException androidPINsignException) {
        this.listener.onFailure(androidPINsignException);
        this.session.clear();
    }
}
