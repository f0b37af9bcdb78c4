/*
 * Builds the parameter map for a certificate status and PIN version check, which
 * PinsignApiClient.checkPinVersion posts to /checkPinVersion.
 */
package com.bradezo.pinsign25.request2;

import android.text.TextUtils;

import com.bradezo.pinsign25.request.Request2;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class CertStatusRequest implements Request2 {

    public final String subjectDer;
    public final boolean checkStatus;
    public final String pinVersion;

    public CertStatusRequest(String subjectDer, String pinVersion, boolean checkStatus) {
        this.subjectDer = subjectDer;
        this.pinVersion = pinVersion;
        this.checkStatus = checkStatus;
    }

    @Override
    public HashMap toParams() {
        HashMap paramsMap = new HashMap<>();
        paramsMap.put("subjectDer", subjectDer);
        paramsMap.put("checkStatus", checkStatus);
        // pinVersion is left out when it is null or empty, while checkStatus is always sent, boxed
        // as a Boolean.
        if (!TextUtils.isEmpty(pinVersion)) {
            paramsMap.put("pinVersion", pinVersion);
        }
        JsonUtil.toJson(paramsMap);
        return paramsMap;
    }
}
