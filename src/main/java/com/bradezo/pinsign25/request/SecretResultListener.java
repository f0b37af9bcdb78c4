/*
 * Ends the issue-step flow. It parses the reply as a PatternSecretResponse and hands it, or the
 * parse error, to the owning callback's client through decryptAndSign.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.callback.RequestStatus;

import java.util.Map;

public final class SecretResultListener implements ICompleteListener {
    public final IssueStepCallback owner;

    public SecretResultListener(IssueStepCallback issueStepCallback, NamedTimestamp nonce) {
        this.owner = issueStepCallback;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map res, String data) {
        try {
            // The client is called once: with true and the response, or with false, a null
            // response and the exception.
            PatternSecretResponse response = new PatternSecretResponse(data);
            this.owner.client.decryptAndSign(true, response, null);
        } catch (AndroidPINsignException e) {
            this.owner.client.decryptAndSign(false, null, e);
        }
    }
}
