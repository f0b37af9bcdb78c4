/*
 * Adapts an HTTP result callback to a RegisterUserCompleteListener. Any status other than 200 is
 * reported as failure with the body as the message, and a 200 body is parsed as JSON into a
 * RegisterUserResult.
 */
package com.bradezo.pinsign.comm;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.callback.ResultListener;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterHttpListener implements ResultListener {

	public final IRegisterUser.RegisterUserCompleteListener listener;

	public RegisterHttpListener(IRegisterUser.RegisterUserCompleteListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onResult(int responseCode, String resultString) {
		try {
			if (responseCode != HttpURLConnection.HTTP_OK) {
				this.listener.complete(false, null, resultString);
			} else {

				// Both malformed JSON and a reply lacking keyId or macKey throw, and the catch
				// below reports these as failure with the exception message.
				RegisterUserResult result = new RegisterUserResult(new JSONObject(resultString));

				this.listener.complete(true, result, "");
			}
		} catch (AndroidPINsignException | JSONException ex) {
			this.listener.complete(false, null, ex.getMessage());
		}
	}
}
