/*
 * Request that carries only the time action; TimeResponse reads the time field of its reply.
 */
package com.bradezo.pinsign25.request;

import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class TimeRequest  implements Request2 {
    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        map.put("action", "time");
        JsonUtil.toJson(map);
        return map;
    }
}
