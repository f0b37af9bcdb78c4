/*
 * Request that carries only the nonce action; NonceResponse parses its reply into a nonce and a
 * time.
 */
package com.bradezo.pinsign25.request;

import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class NonceRequest implements Request2 {
    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        map.put("action", "nonce");
        JsonUtil.toJson(map);
        return map;
    }
}
