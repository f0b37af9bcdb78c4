/*
 * Checks the resultCode of a secret reply itself and, on success, wraps the reply in a
 * SecretResponse.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecretResult {

    public final SecretResponse secret;

    public SecretResult(String data) throws AndroidPINsignException {
        try {
            JSONObject json = new JSONObject(data);
            // A non-success code becomes a ServerException. Code 18107 also reads pinRetryCount
            // and maxPinRetryCount. A missing errMsg or count raises JSONException, which turns
            // into a 1008 error instead.
            if(json.getInt("resultCode") != 0){
                if(json.getInt("resultCode") == 18107)
                {
                    throw new ServerException(
                            json.getInt("resultCode"),
                            json.getString("errMsg"),
                            json.getInt("pinRetryCount"),
                            json.getInt("maxPinRetryCount")
                    );
                }
                else
                    throw new ServerException(json.getInt("resultCode"), json.getString("errMsg"));
            }
            // SecretResponse repeats the resultCode check, which passes here, and requires both
            // secret fields.
            secret = new SecretResponse(json.toString());
            json.optString("patternSecret");
        }catch (JSONException e) {
            throw new AndroidPINsignException(1008, e);
        }
    }
}
