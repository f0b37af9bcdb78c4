/*
 * Carries a PIN change to the server. The constructor captures the encoded token and the old and
 * new PIN values, and toParams puts them into a parameter map under the changePin action.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.jwt.Berry;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class ChangePinRequest implements Request2 {
    public final String berry;
    public final String hashPin;
    public final String newHashPin;
    public final String newPinSecret;


    /**
     * The berry is encoded once here, so a null berry throws NullPointerException before any field
     * is set.
     */
    public ChangePinRequest(Berry berry, String hashPin, String newHashPin, String newPinSecret) {
        this.berry = berry.getEncoded();
        this.hashPin = hashPin;
        this.newHashPin = newHashPin;
        this.newPinSecret = newPinSecret;
    }


    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        map.put("action", "changePin");
        map.put("berry", berry);
        map.put("hashPin", hashPin);
        map.put("newHashPin", newHashPin);
        map.put("newPinSecret", newPinSecret);
        JsonUtil.toJson(map);
        return map;
    }
}
