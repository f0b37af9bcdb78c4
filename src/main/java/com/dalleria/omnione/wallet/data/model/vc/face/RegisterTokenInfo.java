/*
 * Holds a register token that Gson parses from JSON. It has a transaction id, a result flag,
 * hSelfi, nonce, creation and expiry times, face type and app user id, and getters expose most of
 * them.
 */
package com.dalleria.omnione.wallet.data.model.vc.face;

import com.google.gson.Gson;

public class RegisterTokenInfo {
    String txId;
    boolean result;
    String hSelfi;
    String nonce;
    String createdTime;
    String expiredTime;
    String faceType;
    String appUserId;
    public String getFaceType() {
        return faceType;
    }
    /**
     * Returns a new object rather than filling this one. The boolean result has no getter and
     * stays false when the JSON lacks it.
     */
    public RegisterTokenInfo fromJson(String registerToken) {
        return new Gson().fromJson(registerToken, RegisterTokenInfo.class);
    }
    public String getHSelfi() {
        return hSelfi;
    }
    public String getNonce() {
        return nonce;
    }
    public String getAppUserId() {
        return appUserId;
    }
    public String getCreatedTime() {
        return createdTime;
    }
    public String getExpiredTime() {
        return expiredTime;
    }
    public String getTxId() {
        return txId;
    }
}
