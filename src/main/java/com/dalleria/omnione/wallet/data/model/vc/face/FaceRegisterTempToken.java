/*
 * Carries the nonce, creation time, app user id and temporary public key of a face-registration
 * temp token. The constructor sets them once, and they are read through getters or serialized
 * whole.
 */
package com.dalleria.omnione.wallet.data.model.vc.face;

import com.google.gson.Gson;

public class FaceRegisterTempToken {
    String nonce;
    String createdTime;
    String appUserId;
    String tmpPubKey;
    public FaceRegisterTempToken(String nonce, String createdTime, String appUserId, String tmpPubKey) {
        this.nonce = nonce;
        this.createdTime = createdTime;
        this.appUserId = appUserId;
        this.tmpPubKey = tmpPubKey;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTmpPubKey() {
        return tmpPubKey;
    }

    /**
     * Gson writes each field under its Java name. With Gson's default settings, null fields are
     * left out.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
