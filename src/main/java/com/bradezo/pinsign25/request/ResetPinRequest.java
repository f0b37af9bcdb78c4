/*
 * Builds the resetPin action's parameters from a user id and a profile id; the constructor takes
 * userId first, and no berry or nonce MAC is sent.
 */
package com.bradezo.pinsign25.request;

import java.util.HashMap;

public final class ResetPinRequest implements Request2 {
    public final String profileId;
    public final String userId;

    public ResetPinRequest(String userId, String profileId) {
        this.profileId = profileId;
        this.userId = userId;
    }

    @Override
    public final HashMap toParams() {
        HashMap params = new HashMap();
        params.put("action", "resetPin");
        params.put("userId", this.userId);
        params.put("profileId", this.profileId);
        return params;
    }
}
