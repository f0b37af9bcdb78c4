/*
 * Callback receiving a request's status, the response map and an error message.
 */
package com.bradezo.pinsign25.comm;

import com.bradezo.pinsign25.callback.RequestStatus;

import java.util.Map;

public interface ICompleteListener {
    public void OnComplete(final RequestStatus errorCode, final Map<String, Object> res, final String errorMessage);
}
