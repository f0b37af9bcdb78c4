package com.bradezo.pinsign25.common;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;

/**
 * Reports the outcome of a cloud operation to its CloudEventListener.
 */
public final class CloudEventNotifier {

    private CloudEventNotifier() {
    }

    public static void fail(int code, String message, CloudEventListener listener) {
        listener.onFailure(new AndroidPINsignException(code, message));
    }
}
