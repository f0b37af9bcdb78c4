/*
 * Relays CloudDeviceInfo outcomes to the wrapped listener on the Handler's thread. Each callback
 * only queues the matching call with Handler.post and returns at once. The wrapped listener then
 * runs later on that Handler's looper, not on the thread that reported the result.
 */
package com.bradezo.pinsign25.callback2;

import android.os.Handler;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;
import com.bradezo.pinsign30.cloud.model.CloudDeviceInfo;

public final class PostDeviceInfoListener implements CloudEventListener<CloudDeviceInfo> {
    public final Handler handler;
    public final CloudEventListener<CloudDeviceInfo> listener;

    public PostDeviceInfoListener(Handler handler, CloudEventListener cloudEventListener) {
        this.handler = handler;
        this.listener = cloudEventListener;
    }

    @Override
    public void onSuccess(CloudDeviceInfo cloudDeviceInfo) {
        CloudEventListener<CloudDeviceInfo> listener = this.listener;
        // The device info object is captured by the lambda and delivered unchanged.
        this.handler.post(() -> listener.onSuccess(cloudDeviceInfo));
    }

    @Override
    public void onFailure(AndroidPINsignException androidPINsignException) {
        CloudEventListener<CloudDeviceInfo> listener = this.listener;
        this.handler.post(() -> listener.onFailure(androidPINsignException));
    }
}
