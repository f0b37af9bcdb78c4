/*
 * Turns a nonce reply into an AuthCallback call. It checks the status, parses the nonce and time,
 * and passes them on as a NamedTimestamp.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.callback.RequestStatus;

import java.util.Map;

public final class NonceCallback implements ICompleteListener {

    public final AuthCallback callback;

    public NonceCallback(AuthCallback authCallback) {
        this.callback = authCallback;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map res, String data) {
        try {
            // A failed check and an unparsable reply both reach the callback as false, with a null
            // timestamp and the exception.
            RequestSender.checkResponse(status, data);
            NonceResponse nonceResponse = new NonceResponse(data);
            callback.onResult(true, new NamedTimestamp(nonceResponse.nonce, nonceResponse.time), null);
        }catch (AndroidPINsignException e) {
            callback.onResult(false, null, e);
        }
    }
}
