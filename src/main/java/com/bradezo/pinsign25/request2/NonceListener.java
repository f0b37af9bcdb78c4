/*
 * Turns a finished /nonce request into a NamedTimestamp and reports it to an AuthCallback.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.request.AuthCallback;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;

public final class NonceListener implements ICompleteListener {

    public final AuthCallback nonceCallback;

    public NonceListener(AuthCallback nonceCallback) {

        this.nonceCallback = nonceCallback;
    }

    @Override
    public void OnComplete(RequestStatus status, Map response, String rawData) {
        // An AndroidPINsignException from the status check or from parsing reaches the callback as
        // a failure with a null nonce, so it receives either a nonce or an exception.
        try {
            RequestSender.checkResponse(status, rawData);
            NonceResponse nonceRes = new NonceResponse(rawData);
            long timestamp = nonceRes.time;
            final String nonce = nonceRes.nonce;
            // The nonce string becomes the NamedTimestamp name, and the server time, or local time
            // when the reply has none, becomes its timestamp.
            this.nonceCallback.onResult(true, new NamedTimestamp(nonce, timestamp), null);

        } catch (AndroidPINsignException ex) {
            this.nonceCallback.onResult(false, null, ex);
        }
    }
}
