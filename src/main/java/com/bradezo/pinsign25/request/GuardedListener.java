/*
 * Wraps a completion listener so that its delegate sees a reply only after
 * RequestSender.checkResponse accepts it; a rejected reply reaches the delegate as a FAIL status.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.callback.RequestStatus;

import java.util.Map;

public final class GuardedListener implements ICompleteListener {
    public final ICompleteListener delegate;

    public GuardedListener(ICompleteListener iCompleteListener) {
        delegate = iCompleteListener;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map res, String data) {
        try {
            RequestSender.checkResponse(status, data);
            delegate.OnComplete(status, res, data);
        } catch (AndroidPINsignException e) {
            delegate.OnComplete(RequestStatus.FAIL, null, e.getMessage());
        }
    }
}
