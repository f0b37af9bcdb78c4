/*
 * Final step of revocation. It checks the response with RequestSender.checkResponse and reports
 * either OK with "revoke success" or REVOKE_FAIL with the exception's message. The
 * RevokeAuthCallback is held only to reach its listener.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;

public final class RevokeCompleteHandler implements ICompleteListener {

	public final RevokeAuthCallback revokeRequest;

	public RevokeCompleteHandler(RevokeAuthCallback revokeRequest) {
		this.revokeRequest = revokeRequest;
	}

	@Override
	public final void OnComplete(RequestStatus requestStatus, Map responseHeaders, String responseName) {
		try {
			RequestSender.checkResponse(requestStatus, responseName);
			revokeRequest.listener.success(PINsign.RevokeCompleteListener.ResultCode.OK, "revoke success");
		} catch (AndroidPINsignException e) {
			revokeRequest.listener.fail(PINsign.RevokeCompleteListener.ResultCode.REVOKE_FAIL, e.getMessage(), e);
		}
	}

}
