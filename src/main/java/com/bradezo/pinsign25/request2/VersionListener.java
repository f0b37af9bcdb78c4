/*
 * Checks a finished request's status, parses the body as an UpdateAuthResponse and passes it to a
 * VersionCallback.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;

public final class VersionListener implements ICompleteListener {

    public final VersionCallback versionCallback;

    public VersionListener(VersionCallback versionCallback) {

        this.versionCallback = versionCallback;
    }

    @Override
    public void OnComplete(RequestStatus status, Map response, String rawData) {
        try {
            // Errors from either step reach the callback as false with a null response, so it gets
            // a response or an exception, not both.
            RequestSender.checkResponse(status, rawData);
            UpdateAuthResponse updateAuthResponse = new UpdateAuthResponse(rawData);
            this.versionCallback.onVersion(true, updateAuthResponse, null);
        } catch (AndroidPINsignException ex) {
            this.versionCallback.onVersion(false, null, ex);
        }
    }
}
