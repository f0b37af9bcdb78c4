/*
 * Completes a signature once the auth and timestamp request returns. On success, the engine builds
 * a SignResult from the inputs captured here, the signer and the server timestamp, and the
 * listener receives it with OK. Both failure paths report SIGN_FAIL with the exception's message.
 * A SignException is wrapped in an AndroidPINsignException with code 1302, so listeners always
 * receive that exception type.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.request.AuthCallback;
import com.bradezo.pinsign25.store2.MasterPasswordHolder;
import com.bradezo.pinsign25.signing.SignException;

import java.util.ArrayList;

public final class SignCallback implements AuthCallback {
    public final AndroidPINsignImpl engine;
    /**
     * Holder of the berry's master password, handed to the engine for the signing step.
     */
    public final MasterPasswordHolder signer;
    public final BerryInfo berryInfo;
    public final ArrayList dataList;
    public final String message;
    public final PINsign.SignType signType;
    public final SignOption signOption;
    public final PINsign.SignCompleteListener listener;

    public SignCallback(AndroidPINsignImpl engine, MasterPasswordHolder signer, BerryInfo berryInfo, ArrayList dataList, String message, PINsign.SignType signType, SignOption signOption, PINsign.SignCompleteListener listener) {
        this.engine = engine;
        this.signer = signer;
        this.berryInfo = berryInfo;
        this.dataList = dataList;
        this.message = message;
        this.signType = signType;
        this.signOption = signOption;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean success, NamedTimestamp timestampInfo, AndroidPINsignException error) {
        try {
            if (!success) {
                // Rethrowing the supplied error sends an unsuccessful request to the first catch.
                throw error;
            }

            SignResult result = this.engine.buildSignResult(this.signer, this.berryInfo, this.dataList, this.message, timestampInfo.timestamp, this.signType, "", this.signOption);
            this.listener.success(PINsign.SignCompleteListener.ResultCode.OK, result);
        } catch (AndroidPINsignException e) {
            this.listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), e);
        } catch (SignException e) {
            this.listener.fail(PINsign.SignCompleteListener.ResultCode.SIGN_FAIL, e.getMessage(), new AndroidPINsignException(1302, e));
        }

    }
}
