/*
 * Holds two values read from a server JSON object, defaulting to false and 0 when the keys are
 * absent.
 */
package com.bradezo.delfino.android.certpin;

import org.json.JSONObject;

public class AuthInfo {
    private boolean matchStoreId;
    private int failCount;

    public AuthInfo(JSONObject json) {
        this.matchStoreId = json.optBoolean("matchStoreId", false);
        this.failCount = json.optInt("failCount", 0);
    }

    public int getFailCount() {
        return failCount;
    }

    public boolean isMatchStoreId() {
        return matchStoreId;
    }
}
