/*
 * Guards SecretResultListener in the issue-step flow by running RequestSender.checkResponse on
 * each reply before passing it on.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.callback.RequestStatus;

import java.util.Map;

public final class StepListener implements ICompleteListener {

    public final SecretResultListener next;

    public StepListener(SecretResultListener secretResultListener) {
        this.next = secretResultListener;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map res, String data) {
        try {
            // A failed check still reaches the next listener, as FAIL with a null map and the
            // exception message in place of the data.
            RequestSender.checkResponse(status, data);
            next.OnComplete(status, res, data);
        } catch (AndroidPINsignException e) {
            next.OnComplete(RequestStatus.FAIL, null, e.getMessage());
        }
    }
}
