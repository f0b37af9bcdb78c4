package com.bradezo.pinsign25.license;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign30.cloud.CloudEventListener;

/**
 * Reports a failure with the given code and message to the listener.
 */
public abstract class FailureNotifier {

    /**
     * Wraps code and message in AndroidPINsignException; a null listener throws
     * NullPointerException.
     */
    public static void notifyFailure(int code, String message, CloudEventListener listener) {
        listener.onFailure(new AndroidPINsignException(code, message));
    }

}
