/*
 * Builds the parameters for the registerPattern action: the berry's encoding, a nonce MAC and a
 * pattern value, all fixed at construction and copied into a new map by each toParams call.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class RegisterPatternRequest implements Request2 {
    public final String nonceMac;
    public final String encodedBerry;
    public final String pattern;

    public RegisterPatternRequest(Berry berry, String encodedNonceMac, String userIdB) {
        this.encodedBerry = berry.getEncoded();
        this.nonceMac = encodedNonceMac;
        // The userIdB argument is what is sent under the pattern key.
        this.pattern = userIdB;
    }

    @Override
    public final HashMap toParams() {
        HashMap params = new HashMap();
        params.put("action", "registerPattern");
        params.put("berry", this.encodedBerry);
        params.put("nonceMac", this.nonceMac);
        params.put("pattern", this.pattern);
        JsonUtil.toJson(params);
        return params;
    }
}
