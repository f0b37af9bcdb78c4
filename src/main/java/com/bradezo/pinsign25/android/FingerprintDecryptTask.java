/*
 * Runs on the thread started by BioNonceMacCallback.onSuccess. It builds a PinCipher from the
 * biometric payload, transforms the caller's data with it and passes the output to the listener as
 * the nonce. A null or empty payload is reported as FAIL with code 1301 instead.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.session.PinCipher;

/**
 * 지문 인증으로 얻은 값으로 nonce MAC을 계산하여 리스너에 전달합니다.
 */
public final class FingerprintDecryptTask implements Runnable {

	public final BioNonceMacCallback owner;
	public final String payload;

	public FingerprintDecryptTask(BioNonceMacCallback owner, String payload) {
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void run() {
		if (payload == null || payload.isEmpty()) {
			owner.listener.fail(PINsign.BiometricNonceMacCompleteListener.ResultCode.FAIL, "fingerprint readAndDecrypt fail", new AndroidPINsignException(1301, "fingerprint readAndDecrypt fail"));
			return;
		}

		// The return value is not used.
		owner.signer.getDeviceId(owner.berry.getAlias());
		PinCipher pinCipher = new PinCipher(payload);
		// The output goes straight to success with OK; this method catches no exception from
		// transform.
		String nonce = pinCipher.transform(owner.dataToSign);

		owner.listener.success(PINsign.BiometricNonceMacCompleteListener.ResultCode.OK, nonce);
	}

}
