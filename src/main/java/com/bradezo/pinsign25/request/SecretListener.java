/*
 * Last step of the secret flow. It parses the reply into a SecretResponse and reports it through
 * the parent's SecretCallback, together with the nonce kept from the earlier step.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.callback.RequestStatus;

import java.util.Map;

public final class SecretListener implements ICompleteListener {
    public final NamedTimestamp result;
    public final SecretStepCallback parent;

    public SecretListener(SecretStepCallback secretStepCallback, NamedTimestamp nonce) {
        this.parent = secretStepCallback;
        this.result = nonce;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map res, String data) {
        try {
            // Success is judged from the data alone: a non-success resultCode is caught by the
            // SecretResponse base constructor and reported as false with a null response.
            SecretResponse response = new SecretResponse(data);
            this.parent.callback.onResult(true, this.result, response, null);
        } catch (AndroidPINsignException e) {
            this.parent.callback.onResult(false, this.result, null, e);
        }
    }
}
