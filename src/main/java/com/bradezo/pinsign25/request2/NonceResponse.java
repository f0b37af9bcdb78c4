/*
 * Parses a nonce reply with a required nonce and an optional time.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.request.BaseResponse2;

import org.json.JSONException;

public final class NonceResponse extends BaseResponse2 {
    public final String nonce;
    /**
     * Local time in seconds, e.g. 5123 ms gives 5; it is set after super(jsonStr) and is kept
     * unless the reply has a time field.
     */
    public long time = System.currentTimeMillis() / 1000;

    public NonceResponse(String jsonStr) throws AndroidPINsignException {
        super(jsonStr);
        try {
            nonce = json.getString("nonce");
            if (json.has("time")) {
                time = json.getLong("time");
            }
        } catch (JSONException ex) {
            // A missing nonce or a non-numeric time ends in error 1008.
            throw new AndroidPINsignException(1008, ex);
        }
    }
}
