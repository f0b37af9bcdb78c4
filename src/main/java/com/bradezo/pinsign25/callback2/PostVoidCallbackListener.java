/*
 * Re-posts Void callbacks to the wrapped listener on the Handler's thread. Success passes along
 * its Void argument, which can only be null, and failure passes along the exception. Both are
 * queued with Handler.post rather than called directly.
 */
package com.bradezo.pinsign25.callback2;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;

public final class PostVoidCallbackListener implements CloudEventListener<Void> {
    public final Handler handler;
    public final CloudEventListener<Void> listener;

    public PostVoidCallbackListener(Handler handler, CloudEventListener cloudEventListener) {
        this.handler = handler;
        this.listener = cloudEventListener;
    }

    @Override
    public void onSuccess(Void voidR) {
        CloudEventListener<Void> listener = this.listener;
        // Queued, so the wrapped onSuccess runs after this method has returned.
        this.handler.post(() -> listener.onSuccess(voidR));
    }

    @Override
    public void onFailure(AndroidPINsignException androidPINsignException) {
        CloudEventListener<Void> listener = this.listener;
        this.handler.post(() -> listener.onFailure(androidPINsignException));
    }
}
