/*
 * Request that sends the token, encoded once in the constructor, under the unregisterFingerprint
 * action.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class UnregisterFingerprintRequest implements Request2 {
    public final String berry;

    /**
     * A null berry throws NullPointerException here rather than when the map is built.
     */
    public UnregisterFingerprintRequest(Berry berry) {
        this.berry = berry.getEncoded();
    }


    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        map.put("action", "unregisterFingerprint");
        map.put("berry", berry);
        JsonUtil.toJson(map);
        return map;
    }
}
