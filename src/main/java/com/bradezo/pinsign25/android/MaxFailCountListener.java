/*
 * Completes a request sent after the biometric failure limit is reached. It reports SIGN_FAIL with
 * code 1100 and the retry count against 5, whether or not the response passes the check.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;

public final class MaxFailCountListener implements ICompleteListener {

	public final int failCount;
	public final PINsign.SignCompleteListener listener;

	public MaxFailCountListener(int failCount, PINsign.SignCompleteListener listener) {
		this.failCount = failCount;
		this.listener = listener;
	}

	@Override
	public final void OnComplete(RequestStatus requestStatus, Map headers, String responseName) {
		try {
			// An AndroidPINsignException from this check only skips ahead to the same failure
			// report below.
			RequestSender.checkResponse(requestStatus, responseName);
		} catch (AndroidPINsignException ignored) {
			// 응답 결과와 관계없이 최대 실패 횟수 도달을 알림
		}

		AndroidPINsignException ex = new AndroidPINsignException(1100, "max fail count reached");
		ex.setBioRetryCount(failCount, 5);
		listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, ex.getMessage(), ex);
	}

}
