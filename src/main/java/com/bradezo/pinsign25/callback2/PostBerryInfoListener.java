/*
 * Relays BerryInfo results to a wrapped listener by queuing each call on the given Handler's
 * thread, then clears the SecureChars session on both success and failure. Handler.post only
 * queues the call, so the session is cleared before the wrapped listener runs and that listener
 * must not read it.
 */
package com.bradezo.pinsign25.callback2;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign25.secure.SecureChars;

public final class PostBerryInfoListener implements CloudEventListener<BerryInfo> {
    public final Handler handler;
    public final CloudEventListener<BerryInfo> listener;
    public final SecureChars session;

    public PostBerryInfoListener(Handler handler, CloudEventListener cloudEventListener, SecureChars charBuffer) {
        this.handler = handler;
        this.listener = cloudEventListener;
        this.session = charBuffer;
    }

    @Override
    public void onSuccess(BerryInfo berryInfo) {
        CloudEventListener<BerryInfo> listener = this.listener;
        // The lambda captures the local copy and the result, and runs later on the Handler's
        // looper.
        this.handler.post(() -> listener.onSuccess(berryInfo));
        this.session.clear();
    }

    @Override
    public void onFailure(AndroidPINsignException androidPINsignException) {
        CloudEventListener<BerryInfo> listener = this.listener;
        this.handler.post(() -> listener.onFailure(androidPINsignException));
        this.session.clear();
    }
}
