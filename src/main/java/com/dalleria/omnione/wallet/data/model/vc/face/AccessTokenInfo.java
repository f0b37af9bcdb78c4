/*
 * Holds the fields of a face access token that Gson parses from JSON, and most fields have
 * getters. result and timeStamp have none. fromJson ignores its receiver and returns a new object,
 * so a caller needs some instance before it can parse one. facePassword is the only field with a
 * setter, so it can be filled in after parsing.
 */
package com.dalleria.omnione.wallet.data.model.vc.face;

import com.google.gson.Gson;

public class AccessTokenInfo {
    String result;
    String hFaceRegisterToken;
    public String getHSelfi() {
        return hSelfi;
    }
    public String gethFaceRegisterToken() {
        return hFaceRegisterToken;
    }
    String hSelfi;
    String did;
    String nonce;
    String createdTime;
    public String getFaceType() {
        return faceType;
    }
    String faceType;
    public String getNonce() {
        return nonce;
    }
    /**
     * Gson matches JSON keys to the field names as written, such as hFaceRegisterToken and hSelfi.
     * Keys missing from the JSON leave their fields null.
     */
    public AccessTokenInfo fromJson(String accessToken) {
        return new Gson().fromJson(accessToken, AccessTokenInfo.class);
    }
    public String getFacePassword() {
        return facePassword;
    }
    public void setFacePassword(String facePassword) {
        this.facePassword = facePassword;
    }

    String facePassword;
    public String getCreatedTime() {
        return createdTime;
    }
    String timeStamp;
    public String getDid() {
        return did;
    }
}
