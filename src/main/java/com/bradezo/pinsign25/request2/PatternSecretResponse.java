/*
 * Reads the required patternSecret string from a server reply; a missing field raises
 * AndroidPINsignException 1008, which PinSecretListener passes to its callback.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.request.BaseResponse2;

import org.json.JSONException;

public final class PatternSecretResponse extends BaseResponse2{
    public final String patternSecret;
    public PatternSecretResponse(String jsonStr) throws AndroidPINsignException {
        super(jsonStr);
        try{
            patternSecret = json.getString("patternSecret");
        } catch(JSONException ex){
            throw new AndroidPINsignException(1008, ex);
        }
    }
}
