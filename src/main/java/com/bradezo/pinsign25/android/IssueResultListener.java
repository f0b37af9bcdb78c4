/*
 * Final step of issuance. It validates the issue response, parses it into an IssueResponse, and
 * saves the issued berry through AndroidPINsignImpl.saveIssuedBerry using the parameters held by
 * IssueCompleteHandler. It then reports the saved BerryInfo with OK; an AndroidPINsignException
 * becomes ISSUE_FAIL.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.request.IssueResponse;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;
import java.util.Objects;

public final class IssueResultListener implements ICompleteListener {

	public final IssueCompleteHandler issueCallback;

	public IssueResultListener(IssueCompleteHandler issueCallback) {
		this.issueCallback = issueCallback;
	}

	@Override
	public final void OnComplete(RequestStatus requestStatus, Map headers, String json) {
		try {
			RequestSender.checkResponse(requestStatus, json);

			IssueResponse parsed = new IssueResponse(json);
			// The berry is saved before success is reported, so the listener receives the stored
			// entry.
			BerryInfo berry = AndroidPINsignImpl.saveIssuedBerry(issueCallback.signer, issueCallback.issueRequest, parsed);
			Objects.toString(issueCallback.issueType);
			issueCallback.listener.success(PINsign.IssueCompleteListener.ResultCode.OK, berry);
		} catch (AndroidPINsignException e) {
			issueCallback.listener.fail(PINsign.IssueCompleteListener.ResultCode.ISSUE_FAIL, e.getMessage(), e);
		}
	}

}
