/*
 * Holds the values of a pattern verification request and turns them into the parameter map sent to
 * the server.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class PatternVerifyRequest implements Request2 {

    public final String subjectDer;
    public final String nonceHmac;
    public final String hashedPattern;

    /**
     * Pinsign 서버에 보낼 패턴 요청 parameter object
     *
     * @param subjectDer    subjectDer
     * @param nonceHmac     nonceHmac
     * @param hashedPattern hashedPattern
     */
    public PatternVerifyRequest(String subjectDer, String nonceHmac, String hashedPattern) {

        this.subjectDer = subjectDer;
        this.nonceHmac = nonceHmac;
        this.hashedPattern = hashedPattern;
    }

    @Override
    public HashMap toParams() {

        // A new map is built on each call and all three keys are put even when a value is null, so
        // the server always sees the same set of keys.
        HashMap paramsMap = new HashMap<>();
        paramsMap.put("subjectDer", this.subjectDer);
        paramsMap.put("nonceHmac", this.nonceHmac);
        paramsMap.put("hashedPattern", this.hashedPattern);

        JsonUtil.toJson(paramsMap);
        return paramsMap;
    }
}
