/*
 * Operations a server session offers: building requests from a token or a password, sending them
 * with a completion handler or a listener, and running a process that takes a nonce, a transformer
 * and two strings. Each builder may fail with AndroidPINsignException before anything is sent.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.RevokeCompleteHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.Transformer;
import com.bradezo.pinsign25.jwt.Berry;

public interface PinSignService {

    Request2 buildRequest(Berry berry) throws AndroidPINsignException;

    Request2 buildPinRequest(String passwd2, Berry berry) throws AndroidPINsignException;

    void startProcess(BerryInfo berryInfo, NamedTimestamp timedNonce, Transformer keyHelper, String deviceId, String str, ICompleteListener completeListener);

    void setCallback(AuthCallback authCallback);

    void send(Request2 request2, RevokeCompleteHandler revokeCompleteHandler);

    void sendWithListener(Request2 request2, ICompleteListener iCompleteListener);

    Request2 buildOtherRequest(Berry berry) throws AndroidPINsignException;

    void sendAsync(Request2 request2, ICompleteListener iCompleteListener);
}
