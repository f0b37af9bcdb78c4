/*
 * Sends PINsign requests through an ICommHandler, attaching the same header map to every call. The
 * sending methods all funnel into sendWithListener, which flattens a Request2 into its parameter
 * map at send time. Several builder methods return request objects for callers to pass back in,
 * and the static checkResponse validates a completed reply.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.RevokeCompleteHandler;
import com.bradezo.pinsign25.callback.RequestStatus;
import com.bradezo.pinsign25.comm.ICommHandler;
import com.bradezo.pinsign25.comm.ICompleteListener;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.license.NamedTimestamp;
import com.bradezo.pinsign25.session.Transformer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestSender implements PinSignService {
    public final ICommHandler commHandler;
    public final Map headers;

    public RequestSender(ICommHandler commHandler, Map headers) {
        this.commHandler = commHandler;
        this.headers = headers;
    }

    @Override
    public final void startProcess(BerryInfo berryInfo, NamedTimestamp timestamp, Transformer transformer, String data, String option, ICompleteListener listener) {
        // The timestamp's name is run through the transformer to produce the nonce MAC for the
        // secret request, and the listener is wrapped in a GuardedListener before sending.
        String nonceMac = transformer.transform(timestamp.name);
        Request2 request = new SecretRequest(berryInfo.getBerry(), nonceMac, data);
        this.sendWithListener(request, new GuardedListener(listener));
    }

    @Override
    public final void sendAsync(Request2 request, ICompleteListener listener) {
        this.sendWithListener(request, listener);
    }

    public final void sendWithListener(Request2 request, ICompleteListener listener) {
        System.out.println("revoke req:" + request);
        this.commHandler.sendRequest(this.headers, request.toParams(), listener);
    }

    @Override
    public final Request2 buildOtherRequest(Berry berry) {
        return new UnregisterPatternRequest(berry);
    }

    public final void sendRevokeRequest(Request2 request, ICompleteListener listener) {
        this.sendWithListener(request, listener);
    }

    /**
     * Passes only when status is SUCCESS and the body parses as a JSON object; any other status,
     * or a body that is not a JSON object, raises error 1002 carrying the raw response. The outer
     * catch rethrows that same exception unchanged through sneakyThrow.
     */
    public static void checkResponse(RequestStatus status, String response) throws AndroidPINsignException {
        try {
            if (status == RequestStatus.SUCCESS) {
                try {
                    new JSONObject(response);
                } catch (JSONException e) {
                    throw new AndroidPINsignException(1002, response);
                }
            } else {
                throw new AndroidPINsignException(1002, response);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setCallback(AuthCallback callback) {
        // Setting a callback immediately sends a NonceRequest; the reply reaches the callback
        // through a NonceCallback wrapper.
        Request2 request = new NonceRequest();
        this.sendWithListener(request, new NonceCallback(callback));
    }

    @Override
    public final void send(Request2 request, RevokeCompleteHandler handler) {
        this.sendWithListener(request, handler);
    }

    @Override
    public final Request2 buildRequest(Berry berry) {
        return new UnregisterFingerprintRequest(berry);
    }

    /**
     * The value argument is not used; only the berry goes into the RevokeRequest.
     */
    @Override
    public final Request2 buildPinRequest(String value, Berry berry) {
        return new RevokeRequest(berry);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
