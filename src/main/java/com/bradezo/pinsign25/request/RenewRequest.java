/*
 * Builds the renew action's parameters: the renewed berry, the PIN hash from the given PinCipher,
 * a freshly encrypted random PIN secret, a fixed ANDROID osInfo and the storage type.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.session.PinCipher;
import com.bradezo.pinsign25.session.PinRecord;
import org.jose4j.json.JsonUtil;

import java.util.HashMap;

public final class RenewRequest implements Request2 {
    public final String renewedBerry;
    public final String hashPin;
    public final String pinSecret;
    public final String storage;

    public RenewRequest(String renewedBerry, PinCipher pinCipher, String storageType) {
        this.renewedBerry = renewedBerry;
        this.hashPin = pinCipher.hash;
        // Each instance draws 32 new bytes from the shared PinRecord.random and encrypts them with
        // the PIN cipher, so each request carries its own pinSecret.
        byte[] randomBytes = new byte[32];
        PinRecord.random.nextBytes(randomBytes);
        this.pinSecret = pinCipher.encrypt(randomBytes);
        this.storage = storageType;
    }

    @Override
    public final HashMap toParams() {
        HashMap params = new HashMap();
        params.put("action", "renew");
        params.put("berryRenew", this.renewedBerry);
        params.put("hashPin", this.hashPin);
        params.put("pinSecret", this.pinSecret);
        params.put("osInfo", "ANDROID");
        params.put("storage", this.storage);
        JsonUtil.toJson(params);
        return params;
    }
}
