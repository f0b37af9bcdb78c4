/*
 * Receives the renewal outcome during the sign flow and sets up the next secret step. It stores
 * the berry in the shared SignParams, turns the outcome into a RenewResult string, builds a
 * SignAfterAuthCallback carrying that status and installs a SecretStepCallback on the
 * RequestSender. It sends nothing itself.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.request.SecretStepCallback;
import com.bradezo.pinsign25.session.PinCipher;

public final class RenewCompleteHandler implements PINsign.RenewCompleteListener {

	public final AndroidPINsignImpl signer;
	public final SignParams request;
	public final RequestSender renewService;

	public RenewCompleteHandler(AndroidPINsignImpl signer, SignParams signParams, RequestSender signService) {
		this.signer = signer;
		this.request = signParams;
		renewService = signService;
	}

	@Override
	public final void onComplete(boolean success, BerryInfo berryInfo, AndroidPINsignException e) {
		// A failed renewal still continues the flow; only the status string differs.
		PINsign.RenewResult result = success ? PINsign.RenewResult.SUCCESS : PINsign.RenewResult.FAIL;
		// This assignment comes first because the lines below read the berry back from request; a
		// null berryInfo fails at getAlias.
		request.berryInfo = berryInfo;
		String renewStatus = result.getValue();
		BerryInfo renewedBerry = request.berryInfo;
		PinCipher pinCipher = request.cryptoHelper;
		String deviceId = signer.getDeviceId(renewedBerry.getAlias());
		SignAfterAuthCallback callback = new SignAfterAuthCallback(signer, request, renewStatus);
		renewService.setCallback(new SecretStepCallback(renewService, callback, renewedBerry, pinCipher, deviceId));
	}

}
