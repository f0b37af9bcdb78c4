/*
 * Handles the biometric prompt during registration. Success continues through
 * signer.startBiometricsRegistration. Failures map to CANCEL or REGISTER_FAIL, and code-3 failures
 * increase a shared IntHolder counter. When the counter reaches 5, the signer's biometric task is
 * cancelled before the listener is told.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.biometric.BiometricAuthenticator;
import com.bradezo.pinsign25.biometric.BiometricCallback;
import com.bradezo.pinsign25.json.IntHolder;
import com.bradezo.pinsign25.session.PinCipher;

public final class RegisterBiometricsCallback implements BiometricCallback {

	public final AndroidPINsignImpl signer;
	public final BerryInfo berry;
	public final PinCipher request;
	public final PINsign.RegisterBiometricsCompleteListener listener;
	/**
	 * The caller supplies this counter, so the count carries over to every callback that receives
	 * the same holder.
	 */
	public final IntHolder retryCounter;

	public RegisterBiometricsCallback(AndroidPINsignImpl signer, BerryInfo berry, PinCipher request, PINsign.RegisterBiometricsCompleteListener listener, IntHolder retryCounter) {
		this.signer = signer;
		this.berry = berry;
		this.request = request;
		this.listener = listener;
		this.retryCounter = retryCounter;
	}

	@Override
	public final void onSuccess(String save) {
		// The string argument is not used.
		signer.startBiometricsRegistration(berry, request, listener);
	}

	@Override
	public final void onFailure(int errorCode, int subErrorCode, String errString) {
		PINsign.RegisterBiometricsCompleteListener.ResultCode code = PINsign.RegisterBiometricsCompleteListener.ResultCode.REGISTER_FAIL;
		// The listener receives the platform errString, while the exception carries a fixed
		// message.
		String message = errString;
		AndroidPINsignException ex;
		switch (errorCode) {
			case 1:
			case 2:
				code = PINsign.RegisterBiometricsCompleteListener.ResultCode.CANCEL;
				ex = new AndroidPINsignException(subErrorCode + 1607, "지문 인식 취소됨");
				break;
			case 3:
				// Only an invalid fingerprint increments the counter; cancellations and other
				// errors report the current value unchanged.
				retryCounter.value = retryCounter.value + 1;
				ex = new AndroidPINsignException(1100, "잘못된 지문 입니다.");
				break;
			default:
				ex = new AndroidPINsignException(1600, "지문 예외");
				break;
		}
		ex.setBioRetryCount(retryCounter.value, 5);
		// 최대 재시도 횟수에 도달하면 지문 인식을 중단
		if (retryCounter.value >= 5) {
			// This uses the signer's current biometricsTask, not an authenticator passed to this
			// callback.
			BiometricAuthenticator authenticator = signer.biometricsTask;
			authenticator.cancelRequested = true;
			authenticator.cancelAuthentication();
		}
		listener.fail(code, message, ex);
	}

}
