/*
 * Pairs a face registration token with its h-prefixed counterpart, both set by the constructor and
 * public.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class FaceRegisterTokenInfoEntity {

    public String faceRegisterToken;

    public String hFaceRegisterToken;

    /**
     * Takes faceRegisterToken first, then hFaceRegisterToken.
     */
    public FaceRegisterTokenInfoEntity(String faceRegisterToken, String hFaceRegisterToken) {
        this.faceRegisterToken = faceRegisterToken;
        this.hFaceRegisterToken = hFaceRegisterToken;
    }

    public String getFaceRegisterToken() {
        return faceRegisterToken;
    }

    public String gethFaceRegisterToken() {
        return hFaceRegisterToken;
    }
}
