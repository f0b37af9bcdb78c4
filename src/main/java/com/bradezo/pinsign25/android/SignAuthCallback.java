/*
 * First callback of the sign flow after authentication. It bundles the cipher, data list, sign
 * type, message, timestamp, option, berry and listener into a SignParams, the type that
 * RenewCompleteHandler and SignAfterAuthCallback read later. It then hands that to
 * AndroidPINsignImpl.onRenewCheck with the same RequestSender. A failed authentication becomes
 * SIGN_FAIL.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.request.AuthCallback;
import com.bradezo.pinsign25.request.RequestSender;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.PinCipher;

import java.util.ArrayList;

public final class SignAuthCallback implements AuthCallback {

	public final PINsign.SignCompleteListener listener;

	public final AndroidPINsignImpl signer;
	public final RequestSender signService;
	public final PinCipher request;
	public final ArrayList dataList;
	public final PINsign.SignType signType;
	public final String dataToSign;
	public final SignOption option;
	public final BerryInfo berry;

	public SignAuthCallback(AndroidPINsignImpl signer, PinCipher pinCipher, ArrayList dataList, PINsign.SignType signType, String dataToSign, SignOption option, BerryInfo berry, PINsign.SignCompleteListener listener, RequestSender signService) {
		this.signer = signer;
		request = pinCipher;
		this.dataList = dataList;
		this.signType = signType;
		this.dataToSign = dataToSign;
		this.option = option;
		this.berry = berry;
		this.listener = listener;
		this.signService = signService;
	}

	@Override
	public final void onResult(boolean success, NamedTimestamp timestamp, AndroidPINsignException e) {
		try {
			if (!success) {
				throw e;
			}
			// The timestamp from the authentication step is captured here for the later steps.
			SignParams signParams = new SignParams(request, dataList, signType, dataToSign, timestamp, option, berry, listener);
			AndroidPINsignImpl.onRenewCheck(signer, signParams, signService);
		} catch (AndroidPINsignException e2) {
			listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e2.getMessage(), e2);
		}
	}

}
