/*
 * Completes PIN verification when the server replies. The reply is checked, then the engine
 * finishes verification using the berry, the cipher, the name from the timestamp info and the raw
 * JSON. Finally the listener receives success, or fail with the exception's message.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.request.RequestSender;

import java.util.Map;

public final class VerifyPinCallback implements ICompleteListener {
    public final BerryInfo berryInfo;
    public final AndroidPINsignImpl engine;
    public final PINsign.VerifyPinCompleteListener listener;
    public final PinCipher cryptoHelper;
    public final NamedTimestamp verifyInfo;

    public VerifyPinCallback(AndroidPINsignImpl engine, BerryInfo berryInfo, PinCipher cryptoHelper, NamedTimestamp verifyInfo, PINsign.VerifyPinCompleteListener listener) {
        this.engine = engine;
        this.berryInfo = berryInfo;
        this.cryptoHelper = cryptoHelper;
        this.verifyInfo = verifyInfo;
        this.listener = listener;
    }

    @Override
    public final void OnComplete(RequestStatus status, Map map, String responseJson) {
        try {
            RequestSender.checkResponse(status, responseJson);
            // Runs only after checkResponse passes. The listener hears success only if this call
            // returns without throwing.
            this.engine.completeVerifyPin(this.berryInfo, this.cryptoHelper, this.verifyInfo.name, responseJson);
            this.listener.success();
        } catch (AndroidPINsignException e) {
            this.listener.fail(e.getMessage(), e);
        }
    }
}
