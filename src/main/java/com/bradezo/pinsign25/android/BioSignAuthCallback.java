/*
 * Receives the biometric result that gates a signing operation. A successful result becomes a
 * PinCipher, and the actual signing is then delegated to signer.signWithBerryData with the same
 * listener. Failures map to CANCEL or SIGN_FAIL. A code-3 failure increments the alias's persisted
 * failure count, and once that count reaches 5 it clears fingerprint from the auth type, deletes
 * the biometric key, cancels the prompt and unregisters biometrics. In that case
 * UnRegisterBiometricsHandler makes the final report.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.biometric.BiometricAuthenticator;
import com.bradezo.pinsign25.biometric.BiometricCallback;
import com.bradezo.pinsign25.prefs.PinPrefs;
import com.bradezo.pinsign25.session.PinCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BioSignAuthCallback implements BiometricCallback {

	public final PINsign.SignCompleteListener listener;

	public final AndroidPINsignImpl signer;
	public final BerryInfo berry;
	/**
	 * This is a raw list that is copied into a new ArrayList before signing, so the signer never
	 * works on this instance.
	 */
	public final List dataList;
	public final String dataToSign;
	public final SignOption option;
	public final PINsign.SignType signType;
	public final BiometricAuthenticator bioKey;

	public BioSignAuthCallback(AndroidPINsignImpl signer, BerryInfo berryInfo, PINsign.SignCompleteListener listener, List dataList, String dataToSign, SignOption option, PINsign.SignType signType, BiometricAuthenticator bioKey) {
		this.signer = signer;
		berry = berryInfo;
		this.listener = listener;
		this.dataList = dataList;
		this.dataToSign = dataToSign;
		this.option = option;
		this.signType = signType;
		this.bioKey = bioKey;
	}

	@Override
	public final void onSuccess(String bytes) {
		// The count is reset even when the returned string is empty and the sign then fails with
		// code 1301.
		PinPrefs.setBioFailCount(signer.store, berry.getAlias(), 0);
		if (bytes == null || bytes.isEmpty()) {
			// 예외처리
			listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, "fingerprint readAndDecrypt fail", new AndroidPINsignException(1301, "fingerprint readAndDecrypt fail"));
			return;
		}
		// The return value is not used here.
		signer.getDeviceId(berry.getAlias());
		PinCipher pinCipher = new PinCipher(bytes);

		// execute real sign
		signer.signWithBerryData(berry, new ArrayList(dataList), dataToSign, pinCipher, option, signType, listener);
	}

	@Override
	public final void onFailure(int errorCode, int subErrorCode, String errString) {
		int failCount = PinPrefs.getBioFailCount(signer.store, berry.getAlias());
		PINsign.SignCompleteListener.ResultCode code = PINsign.SignCompleteListener.ResultCode.SIGN_FAIL;
		AndroidPINsignException e;
		// Codes 1 and 2 report CANCEL with code subErrorCode + 1607 and leave the stored count
		// unchanged.
		if (errorCode == 1 || errorCode == 2) {
			code = PINsign.SignCompleteListener.ResultCode.CANCEL;
			e = new AndroidPINsignException(subErrorCode + 1607, "canceled");
		} else if (errorCode == 3) {
			// incBioFailCount
			failCount = PinPrefs.getBioFailCount(signer.store, berry.getAlias()) + 1;
			PinPrefs.setBioFailCount(signer.store, berry.getAlias(), failCount);
			String.format(Locale.getDefault(), "incBioFailCount >> count = %d", failCount);
			// 최대 실패 횟수에 도달하면 지문 인증을 해제
			if (failCount >= 5) {
				// clearAuthType returns flags that are applied to the in-memory berry, so it
				// matches what was written to the store.
				int flags = PinPrefs.clearAuthType(signer.store, berry.getAlias(), BerryInfo.AuthType.FINGERPRINT);
				berry.setAuthType(flags);
				// The key is named "PINsignBio" followed by the alias.
				bioKey.deleteKey("PINsignBio" + berry.getAlias());
				bioKey.cancelRequested = true;
				bioKey.cancelAuthentication();
				signer.unregisterBiometrics(berry, new UnRegisterBiometricsHandler(this, failCount));
				// The listener is not called here; UnRegisterBiometricsHandler reports once
				// unregistration finishes, whether it succeeds or fails.
				return;
			}
			e = new AndroidPINsignException(1100, "invalid fingerprint");
		} else {
			e = new AndroidPINsignException(1600, errString);
		}
		// For code 3 below the limit, the reported retry count is the value just persisted.
		e.setBioRetryCount(failCount, 5);
		listener.fail(code, errString, e);
	}

}
