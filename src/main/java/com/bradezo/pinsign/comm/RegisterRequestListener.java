/*
 * Adapts the request handler's completion callback to a RegisterUserCompleteListener and ignores
 * the response headers.
 */
package com.bradezo.pinsign.comm;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;

import java.util.Map;

public final class RegisterRequestListener implements ICompleteListener {

	public final IRegisterUser.RegisterUserCompleteListener listener;

	public RegisterRequestListener(IRegisterUser.RegisterUserCompleteListener listener) {
		this.listener = listener;
	}

	@Override
	public final void OnComplete(RequestStatus requestStatus, Map headers, String resultString) {
		// Only FAIL counts as failure here. Any other status is treated as success, and the body
		// is parsed with the String constructor, whose exception message becomes the failure
		// message.
		if (requestStatus.equals(RequestStatus.FAIL)) {
			this.listener.complete(false, null, resultString);
		} else {

			try {
				RegisterUserResult result;

				result = new RegisterUserResult(resultString);

				this.listener.complete(true, result, "");
			} catch (AndroidPINsignException ex) {
				this.listener.complete(false, null, ex.getMessage());
			}
		}
	}
}
