/*
 * Parses a reply that carries berrySecret and pinSecret. The base constructor first rejects any
 * non-success resultCode.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

// {"resultCode":0,"errMsg":"","berrySecret":"BerrySecret","pinSecret":"PinSecret"}
public final class SecretResponse extends BaseResponse2 {

    public final String berrySecret;
    public final String pinSecret;

    public SecretResponse(String data) throws AndroidPINsignException {
        super(data);
        try{
            JSONObject json = new JSONObject(data);
            // Both fields are required; a missing one raises JSONException, which is reported as
            // 1008.
            berrySecret = json.getString("berrySecret");
            pinSecret = json.getString("pinSecret");
        }catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }
}
