/*
 * Registers a PINsign user at a single URL in one of two ways. One sends a JWS through a
 * form-encoded PINsignRequestHandler. The other posts a user id and name with HttpClient. Each way
 * wraps the caller's listener in an adapter that turns the raw reply into a RegisterUserResult or
 * a failure message.
 */
package com.bradezo.pinsign.comm;

import com.bradezo.pinsign25.comm.HttpClient;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.comm.impl.PINsignRequestHandler;
import com.bradezo.pinsign25.content.RequestEncoding;

import java.util.HashMap;

public class DefaultRegisterUserImpl implements IRegisterUser {

	private static final String LOG_TAG = DefaultRegisterUserImpl.class.getName();

	private final String url;
	private final ICommHandler commHandler;

	public DefaultRegisterUserImpl(String url) {
		this.url = url;
		// The handler is built once per instance and reused by every JWS registration.
		this.commHandler = new PINsignRequestHandler(url, RequestEncoding.FORM);
	}

	@Override
	public void registerUserByJws(String jws, RegisterUserCompleteListener listener) {
		// 1. Send Request
		HashMap<String, Object> data = new HashMap<>();
		data.put("jws", jws);
		ICompleteListener comListener = new RegisterRequestListener(listener);
		commHandler.sendRequest(data, comListener);
	}

	@Override
	public void registerUserByUserInfo(final String userId, final String userName, final RegisterUserCompleteListener listener) {
		// 1. Send Request
		HashMap<String, String> data = new HashMap<>();
		data.put("uid", userId);
		data.put("name", userName);
		HttpClient httpClient = new HttpClient();
		// A new HttpClient is made for each call, and the fields go out as uid and name.
		// RegisterHttpListener accepts only an HTTP 200 reply as success.
		httpClient.postFormAsync(url, data, new RegisterHttpListener(listener));
	}
}
