/*
 * Builds the request that issues a new or added credential. The constructor takes the PIN hash
 * from the cipher and creates a fresh random 32-byte secret encrypted with that cipher. toParams
 * lays these values out together with fixed platform and registration fields.
 */
package com.bradezo.pinsign25.request;

import android.os.Build;

import com.bradezo.pinsign25.android.PINsign;
import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.session.PinRecord;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class IssueRequest implements Request2 {

    public final PINsign.IssueType issueType;
    public final String berryReq;
    public final String hashPin;
    public final String pinSecret;

    public final String storage;

    public String deviceId="";

    public String pinType= "PIN";

    public IssueRequest(PINsign.IssueType issueType, String berryReq, PinCipher hashHelper,
                        String deviceId, String strStorage, String pinType) {
        this.issueType = issueType;
        this.berryReq = berryReq;

        hashPin = hashHelper.hash;
        // Each request gets its own 32 random bytes from PinRecord.random, and only the encrypted
        // form is stored in a field.
        byte[] secret = new byte[32];

        PinRecord.random.nextBytes(secret);
        pinSecret = hashHelper.encrypt(secret);

        this.deviceId = deviceId;

        this.storage = strStorage;

        this.pinType = pinType;
    }

    @Override
    public final HashMap toParams() {
        HashMap map = new HashMap();
        // NEW maps to issueNew; every other issue type maps to issueAdd.
        String action = issueType.equals(PINsign.IssueType.NEW) ? "issueNew":"issueAdd";
        map.put("action", action);
        map.put("berryReq", berryReq);
        map.put("hashPin", hashPin);
        map.put("pinSecret", pinSecret);
        map.put("osInfo", "ANDROID");
        map.put("storage", storage);
        map.put("fingerprintRegType", "0");
        map.put("faceIdRegType", "0");
        map.put("pinType",pinType);
        // deviceId is sent only when it is non-null and non-empty, so the field is absent rather
        // than blank.
        if(deviceId!=null && !deviceId.isEmpty())
            map.put("deviceId", deviceId);
        map.put("deviceModelName", Build.MODEL);
        JsonUtil.toJson(map);
        return map;
    }

}
