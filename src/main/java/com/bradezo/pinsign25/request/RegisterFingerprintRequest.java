/*
 * Builds the parameters for the registerFingerprint action from an encoded berry and a nonce MAC,
 * both fixed at construction; toParams returns a new map on each call.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class RegisterFingerprintRequest implements Request2 {
    public final String encodedBerry;
    public final String nonceMac;

    public RegisterFingerprintRequest(String encodedNonceMac, Berry berry) {
        // The berry must not be null; its encoded form is read once here and kept.
        this.encodedBerry = berry.getEncoded();
        this.nonceMac = encodedNonceMac;
    }

    @Override
    public final HashMap toParams() {
        HashMap params = new HashMap();
        params.put("action", "registerFingerprint");
        params.put("berry", this.encodedBerry);
        params.put("nonceMac", this.nonceMac);
        JsonUtil.toJson(params);
        return params;
    }
}
