/*
 * Passes CloudStatusInfo results through the given Handler: onSuccess and onFailure each post one
 * call to the wrapped listener and return without waiting. The wrapped listener runs later, on the
 * looper that owns the Handler.
 */
package com.bradezo.pinsign25.callback2;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo;

public final class PostStatusResultListener implements CloudEventListener<CloudStatusInfo> {
    public final Handler handler;
    public final CloudEventListener<CloudStatusInfo> listener;

    public PostStatusResultListener(Handler handler, CloudEventListener cloudEventListener) {
        this.handler = handler;
        this.listener = cloudEventListener;
    }

    @Override
    public void onSuccess(CloudStatusInfo cloudStatusInfo) {
        CloudEventListener<CloudStatusInfo> listener = this.listener;
        // The status object is captured by the lambda and delivered unchanged.
        this.handler.post(() -> listener.onSuccess(cloudStatusInfo));
    }

    @Override
    public void onFailure(AndroidPINsignException androidPINsignException) {
        CloudEventListener<CloudStatusInfo> listener = this.listener;
        this.handler.post(() -> listener.onFailure(androidPINsignException));
    }
}
