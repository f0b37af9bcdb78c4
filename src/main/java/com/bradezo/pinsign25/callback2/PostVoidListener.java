/*
 * Delivers Void completion and failure to the wrapped listener through Handler.post, moving each
 * call onto the Handler's thread. Neither callback waits for the wrapped listener or changes the
 * value it passes.
 */
package com.bradezo.pinsign25.callback2;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;

public final class PostVoidListener implements CloudEventListener<Void> {
    public final Handler handler;
    public final CloudEventListener<Void> listener;

    public PostVoidListener(Handler handler, CloudEventListener cloudEventListener) {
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
