/*
 * Continues revocation after the authentication step. On success it builds a PIN request from the
 * certificate and the berry's getBerry value, then sends it with a RevokeCompleteHandler that
 * reports to the same listener. On failure the supplied exception is reported as REVOKE_FAIL.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.request.AuthCallback;
import com.bradezo.pinsign25.request.PinSignService;
import com.bradezo.pinsign25.request.Request2;

public final class RevokeAuthCallback implements AuthCallback {

	public final PinSignService revokeService;
	public final BerryInfo berry;
	public final String certificate;
	public final PINsign.RevokeCompleteListener listener;

	public RevokeAuthCallback(PinSignService revokeService, BerryInfo berry, String certificate, PINsign.RevokeCompleteListener listener) {
		this.revokeService = revokeService;
		this.berry = berry;
		this.certificate = certificate;
		this.listener = listener;
	}

	@Override
	public final void onResult(boolean success, NamedTimestamp timestamp, AndroidPINsignException e) {
		try {
			if (!success) {
				// Rethrowing e sends it to the catch below; if e is null, the throw raises
				// NullPointerException instead, which that catch does not handle.
				throw e;
			}
			Request2 request = revokeService.buildPinRequest(certificate, berry.getBerry());
			revokeService.sendWithListener(request, new RevokeCompleteHandler(this));
		} catch (AndroidPINsignException e2) {
			listener.fail(PINsign.RevokeCompleteListener.ResultCode.REVOKE_FAIL, e2.getMessage(), e2);
		}
	}

}
