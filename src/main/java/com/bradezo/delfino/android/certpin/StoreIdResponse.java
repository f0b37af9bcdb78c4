/*
 * Holds the PIN, PATTERN and BIOMETRICS entries of a JSON response as AuthInfo objects, each
 * parsed only when its key holds a JSON object.
 */
package com.bradezo.delfino.android.certpin;

import org.json.JSONObject;

public class StoreIdResponse {
    private AuthInfo pin = null;
    private AuthInfo pattern = null;
    private AuthInfo biometrics = null;

    /**
     * A null result, or a key that is missing or not an object, leaves the matching field null, so
     * each getter can return null.
     */
    public StoreIdResponse(JSONObject result) {
        if(result == null)
            return;

        JSONObject pin = result.optJSONObject("PIN");
        if(pin != null)
            this.pin = new AuthInfo(pin);

        JSONObject pattern = result.optJSONObject("PATTERN");
        if(pattern != null)
            this.pattern = new AuthInfo(pattern);

        JSONObject biometrics = result.optJSONObject("BIOMETRICS");
        if(biometrics != null)
            this.biometrics = new AuthInfo(biometrics);
    }

    public AuthInfo getBiometrics() {
        return this.biometrics;
    }

    public AuthInfo getPattern() {
        return this.pattern;
    }

    public AuthInfo getPin() {
        return this.pin;
    }
}
