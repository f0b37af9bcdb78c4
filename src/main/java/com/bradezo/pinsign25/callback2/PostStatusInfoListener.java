/*
 * Moves CloudStatusInfo callbacks onto the Handler's thread: each one queues the matching call on
 * the wrapped listener with Handler.post and returns at once. The wrapped listener therefore
 * always runs on the Handler's looper, whatever thread produced the result.
 */
package com.bradezo.pinsign25.callback2;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo;

public final class PostStatusInfoListener implements CloudEventListener<CloudStatusInfo> {
    public final Handler handler;
    public final CloudEventListener<CloudStatusInfo> listener;

    public PostStatusInfoListener(Handler handler, CloudEventListener cloudEventListener) {
        this.handler = handler;
        this.listener = cloudEventListener;
    }

    @Override
    public void onSuccess(CloudStatusInfo cloudStatusInfo) {
        CloudEventListener<CloudStatusInfo> listener = this.listener;
        this.handler.post(() -> listener.onSuccess(cloudStatusInfo));
    }

    @Override
    public void onFailure(AndroidPINsignException androidPINsignException) {
        CloudEventListener<CloudStatusInfo> listener = this.listener;
        // The exception object is delivered as it is, with no wrapping or mapping of its code.
        this.handler.post(() -> listener.onFailure(androidPINsignException));
    }
}
