/*
 * Parses a PIN secret reply with a required pinSecret and an optional pinVersion.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.request.BaseResponse2;

import org.json.JSONException;

public final class PinSecretResponse extends BaseResponse2{
    public final String pinSecret;
    public final String pinVersion;
    public PinSecretResponse(String jsonStr) throws AndroidPINsignException {
        super(jsonStr);
        try{
            pinSecret = json.getString("pinSecret");
            // optString gives an empty string rather than null when pinVersion is absent, so only
            // a missing pinSecret causes error 1008.
            pinVersion = json.optString("pinVersion");
        } catch(JSONException ex){
            throw new AndroidPINsignException(1008, ex);
        }
    }

}
