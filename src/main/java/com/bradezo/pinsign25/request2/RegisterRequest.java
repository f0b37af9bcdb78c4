/*
 * Builds the parameter map for registering a certificate with its HMAC, hashed PIN and extra
 * certificate info.
 */
package com.bradezo.pinsign25.request2;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public final class RegisterRequest implements Request2 {

    public final String certificatePem;
    public final String certificatePemHmac;
    public final String hashedPin;
    public final String storage;

    public final Map certExtraInfos;

    public RegisterRequest(String certificatePem, String certificatePemHmac, String hashedPin, String storage, Map certExtraInfos) {

        this.certificatePem = certificatePem;
        this.certificatePemHmac = certificatePemHmac;
        this.hashedPin = hashedPin;
        this.storage = storage;
        this.certExtraInfos = certExtraInfos;
    }

    @Override
    public HashMap toParams() {
        HashMap paramsMap = new HashMap<>();

        // osInfo and storage are put first, so caller entries with those keys are ignored; e.g.
        // caller extras osInfo=IOS and app=1 with storage=x give osInfo=ANDROID, storage=x, app=1.
        HashMap certExtraInfos = new HashMap<>();
        certExtraInfos.put("osInfo", "ANDROID");
        certExtraInfos.put("storage", this.storage);
        if (this.certExtraInfos != null && !this.certExtraInfos.isEmpty()) {
            for (Object o : this.certExtraInfos.keySet()) {
                // Each key is cast to String, so a map with a non-String key throws
                // ClassCastException here.
                String s = (String) o;
                if (!certExtraInfos.containsKey(s)) {
                    certExtraInfos.put(s, this.certExtraInfos.get(s));
                }
            }
        }
        paramsMap.put("certificatePem", certificatePem);
        paramsMap.put("certificatePemHmac", certificatePemHmac);
        paramsMap.put("hashedPin", hashedPin);
        // The merged extras are nested under one key rather than spread into the top-level
        // parameters.
        paramsMap.put("certExtraInfos", certExtraInfos);

        JsonUtil.toJson(paramsMap);
        return paramsMap;
    }
}
