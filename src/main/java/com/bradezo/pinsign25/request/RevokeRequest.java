/*
 * Revoke request: the constructor encodes the token once, and toParams sends it under the revoke
 * action.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class RevokeRequest implements Request2 {
    public final String berry;

    /**
     * A null berry throws NullPointerException here rather than when the map is built.
     */
    public RevokeRequest(Berry berry) {
        this.berry = berry.getEncoded();
    }


    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        map.put("action", "revoke");
        map.put("berry", berry);
        JsonUtil.toJson(map);
        return map;
    }
}
