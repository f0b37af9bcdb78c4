/*
 * Captures an encoded berry, a nonce MAC and an optional device id at construction and emits them
 * as the parameter map for the patternSecret action.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class PatternSecretRequest implements Request2 {
    public final String nonceMac;
    public final String encodedBerry;
    public String deviceId;

    public PatternSecretRequest(Berry berry, String encodedNonceMac, String deviceId) {
        this.deviceId = "";
        this.encodedBerry = berry.getEncoded();
        this.nonceMac = encodedNonceMac;
        // A null device id is stored as empty, so toParams leaves the deviceId key out instead of
        // sending an empty or null value.
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    @Override
    public final HashMap toParams() {
        HashMap params = new HashMap();
        params.put("action", "patternSecret");
        params.put("berry", this.encodedBerry);
        params.put("nonceMac", this.nonceMac);
        if(this.deviceId != null && !this.deviceId.isEmpty()) {
            params.put("deviceId", this.deviceId);
        }

        JsonUtil.toJson(params);
        return params;
    }
}
