/*
 * Checks a finished request's status, parses the body as a PatternSecretResponse and hands the
 * result to a PinSecretCallback.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;

public final class PinSecretListener implements ICompleteListener {

    public final PinSecretCallback pinSecretCallback;

    public PinSecretListener(PinSecretCallback callback) {

        this.pinSecretCallback = callback;
    }

    @Override
    public void OnComplete(RequestStatus status, Map response, String rawData) {
        // A failed status check and a missing patternSecret both reach the callback as false with
        // a null response; on success the exception argument is null.
        try {
            RequestSender.checkResponse(status, rawData);
            PatternSecretResponse patternSecretResponse = new PatternSecretResponse(rawData);
            this.pinSecretCallback.onPinSecret(true, patternSecretResponse, null);
        } catch (AndroidPINsignException ex) {
            this.pinSecretCallback.onPinSecret(false, null, ex);
        }
    }
}
