/*
 * Last step of the sign flow after the secret is fetched. On success it unwraps the secret into
 * the request's PinCipher and creates a MasterPasswordHolder for the berry. It then builds a
 * SignResult with the server timestamp and the renew status and reports OK. An
 * AndroidPINsignException becomes SIGN_FAIL directly, while a SignException is wrapped with code
 * 1302.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.request.SecretCallback;
import com.bradezo.pinsign25.request.SecretResponse;
import com.bradezo.pinsign25.signing.SignException;

public final class SignAfterAuthCallback implements SecretCallback {

	public final SignParams request;
	public final String renewStatus;

	public final AndroidPINsignImpl signer;

	public SignAfterAuthCallback(AndroidPINsignImpl signer, SignParams request, String renewStatus) {
		this.signer = signer;
		this.request = request;
		this.renewStatus = renewStatus;
	}

	@Override
	public final void onResult(boolean success, NamedTimestamp timestamp, SecretResponse data, AndroidPINsignException e) {
		try {
			if (!success) {
				throw e;
			}
			// The return value is not used.
			request.berryInfo.getAlias();
			// Unwrapping runs before the holder is created from the same cryptoHelper.
			request.cryptoHelper.unwrap(data);
			MasterPasswordHolder masterPasswordHolder = MasterPasswordHolder.createForBerry(request.berryInfo, signer.store, request.cryptoHelper);
			// The timestamp comes from this callback, not from the one stored in SignParams.
			SignResult signResult = signer.buildSignResult(masterPasswordHolder, request.berryInfo, request.dataList, request.message, timestamp.timestamp, request.signType, renewStatus, request.signOption);
			request.listener.success(PINsign.SignCompleteListener.ResultCode.OK, signResult);
		} catch (AndroidPINsignException e2) {
			request.listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e2.getMessage(), e2);
		} catch (SignException e3) {
			request.listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e3.getMessage(), new AndroidPINsignException(1302, e3));
		}
	}

}
