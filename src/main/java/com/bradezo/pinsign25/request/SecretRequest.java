/*
 * Secret request: sends the encoded token and the nonceMac value under the secret action.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class SecretRequest implements Request2 {
    public final String berry;
    public final String nonceMac;
    public String deviceId = "";

    public SecretRequest(Berry berry, String nonceMac, String deviceId) {
        this.berry = berry.getEncoded();
        this.nonceMac = nonceMac;
        this.deviceId = deviceId;
    }


    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        map.put("action", "secret");
        map.put("berry", berry);
        map.put("nonceMac", nonceMac);
        // A null or empty id leaves the field out rather than sending an empty string.
        if (deviceId != null && !deviceId.isEmpty()) {
            map.put("deviceId", deviceId);
        }
        JsonUtil.toJson(map);
        return map;
    }
}
