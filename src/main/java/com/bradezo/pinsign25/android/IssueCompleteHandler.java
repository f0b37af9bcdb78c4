/*
 * Second step of issuance, run when a time request completes. It generates a key pair in the
 * store, checks the time response, signs the issue parameters with the server time through
 * HmacRequestSigner, and picks the auth key label from the parameter version. It then sends an
 * IssueRequest whose reply goes to IssueResultListener, which reads this handler's listener, type
 * and parameters. Any AndroidPINsignException along the way ends the flow with ISSUE_FAIL.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.android.store.StoreFactory;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.SignParams;
import com.bradezo.pinsign25.request.IssueRequest;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.request.TimeResponse;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.token.HmacRequestSigner;

import java.util.Map;

public final class IssueCompleteHandler implements ICompleteListener {

	public final PINsign.IssueCompleteListener listener;
	public final PINsign.IssueType issueType;

	public final AndroidPINsignImpl signer;
	public final SignParams issueRequest;
	public final RequestSender issueService;

	public IssueCompleteHandler(AndroidPINsignImpl signer, SignParams issueParams, PINsign.IssueType issueType, RequestSender issueService, PINsign.IssueCompleteListener listener) {
		this.signer = signer;
		this.issueRequest = issueParams;
		this.issueType = issueType;
		this.issueService = issueService;
		this.listener = listener;
	}

	@Override
	public final void OnComplete(RequestStatus requestStatus, Map headers, String timeJson) {
		try {
			// The key pair is generated before the response is checked, so this runs even when the
			// time request failed.
			signer.store.generateKeyPair();
			// Throws for a failed status or body; the catch below reports it.
			RequestSender.checkResponse(requestStatus, timeJson);
			TimeResponse timeResponse = new TimeResponse(timeJson);
			String.format("time = %d", new Object[] { timeResponse.time });
			// The signature uses the time returned by the server, not the device clock.
			String sign = HmacRequestSigner.signRequest(issueRequest, signer.store, timeResponse.time);
			PINsign.IssueType type = issueType;
			PinCipher request = issueRequest.payload;
			String deviceId = signer.getDeviceId(null);
			StoreFactory.StoreType storeType = signer.config.getStoreType();
			if (storeType.equals(StoreFactory.StoreType.INAPP)) {
			} else {
				storeType.equals(StoreFactory.StoreType.MOBILE_SAFE_KEY);
			}
			String authKey;
			// Version 1 maps to "PIN" and version 2 to "EXTERNAL". Any other version throws
			// NullPointerException, which the catch below does not handle, so the listener is not
			// called.
			switch (issueRequest.version) {
				case 1:
					authKey = "PIN";
					break;
				case 2:
					authKey = "EXTERNAL";
					break;
				default:
					throw new NullPointerException();
			}
			// The local name shadows the issueRequest field. The store label passed here is the
			// literal "INAPP", whatever store type is configured.
			IssueRequest issueRequest = new IssueRequest(type, sign, request, deviceId, "INAPP", authKey);
			issueService.sendRevokeRequest(issueRequest, new IssueResultListener(this));
		} catch (AndroidPINsignException e) {
			listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
		}
	}

}
