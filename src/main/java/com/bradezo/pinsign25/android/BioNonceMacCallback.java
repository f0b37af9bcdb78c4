/*
 * Handles the result of a biometric prompt that comes before a nonce MAC computation. On success
 * it resets the alias's stored biometric failure count and passes the returned string to a
 * FingerprintDecryptTask on a new thread, which reports through the same listener. On failure it
 * maps the error code to a result code and an exception, and reports the stored failure count
 * against a limit of 5.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.biometric.BiometricCallback;
import com.bradezo.pinsign25.prefs.PinPrefs;

public final class BioNonceMacCallback implements BiometricCallback {

	public final AndroidPINsignImpl signer;
	public final BerryInfo berry;
	public final PINsign.BiometricNonceMacCompleteListener listener;
	public final String dataToSign;

	public BioNonceMacCallback(AndroidPINsignImpl signer, BerryInfo berryInfo, PINsign.BiometricNonceMacCompleteListener listener, String dataToSign) {
		this.signer = signer;
		berry = berryInfo;
		this.listener = listener;
		this.dataToSign = dataToSign;
	}

	@Override
	public final void onSuccess(String bytes) {
		// The reset happens before any work starts, so a later failure is counted from zero.
		PinPrefs.setBioFailCount(signer.store, berry.getAlias(), 0);
		// The MAC work runs on its own thread, so the listener is called from that thread and not
		// from the caller.
		new Thread(new FingerprintDecryptTask(this, bytes)).start();
	}

	@Override
	public final void onFailure(int errorCode, int subErrorCode, String errString) {
		int failCount = PinPrefs.getBioFailCount(signer.store, berry.getAlias());
		PINsign.BiometricNonceMacCompleteListener.ResultCode code = PINsign.BiometricNonceMacCompleteListener.ResultCode.FAIL;
		AndroidPINsignException ex;
		// Error codes 1 and 2 become CANCEL with exception code subErrorCode + 1607; for example,
		// sub-error 2 gives 1609. Code 3 and every other code keep the FAIL result.
		switch (errorCode) {
			case 1:
			case 2:
				code = PINsign.BiometricNonceMacCompleteListener.ResultCode.CANCEL;
				ex = new AndroidPINsignException(subErrorCode + 1607, "canceled");
				break;
			case 3:
				ex = new AndroidPINsignException(1100, "invalid fingerprint");
				break;
			default:
				ex = new AndroidPINsignException(1600, errString);
				break;
		}
		// On this path the count is only read, not incremented, so the retry count reported is the
		// stored value.
		ex.setBioRetryCount(failCount, 5);
		listener.fail(code, errString, ex);
	}

}
