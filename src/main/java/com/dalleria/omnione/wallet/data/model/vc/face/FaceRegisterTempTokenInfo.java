/*
 * Copies a stored FaceRegisterTempTokenInfoEntity into a plain object that holds its nonce,
 * creation time, hSelfi and temporary private key. The values are exposed through getters only.
 */
package com.dalleria.omnione.wallet.data.model.vc.face;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;

public class FaceRegisterTempTokenInfo {
    String nonce;
    String createdTime;
    String hSelfi;
    String tempPrivKey;

    /**
     * Reads each value from the entity once, so later changes to the entity do not show here. A
     * null entity throws NullPointerException.
     */
    public FaceRegisterTempTokenInfo(FaceRegisterTempTokenInfoEntity token) {
        nonce = token.getNonce();
        createdTime = token.getCreatedTime();
        hSelfi = token.gethSelfi();
        tempPrivKey = token.getTempPrivKey();
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTempPrivKey() {
        return tempPrivKey;
    }

    public String gethSelfi() {
        return hSelfi;
    }
}
