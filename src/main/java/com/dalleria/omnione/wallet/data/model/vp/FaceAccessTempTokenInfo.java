/*
 * Copies the creation time, nonce, temporary private key, wallet id and hSelfi of a stored
 * FaceAccessTempTokenInfoEntity into an object with getters only.
 */
package com.dalleria.omnione.wallet.data.model.vp;

import com.dalleria.omnione.wallet.data.database.entity.FaceAccessTempTokenInfoEntity;

public class FaceAccessTempTokenInfo
{
    String nonce;
    public String getHSelfi() {
        return hSelfi;
    }
    String hSelfi;
    public String getTempPrivKey() {
        return tempPrivKey;
    }
    String tempPrivKey;
    public String getWalletId() {
        return walletId;
    }
    String walletId;
    public String getCreatedTime() {
        return createdTime;
    }
    String createdTime;
    public String getNonce() {
        return nonce;
    }
    /**
     * Reads the entity's fields directly, so a null entity throws NullPointerException. Later
     * changes to the entity do not show in this copy.
     */
    public  FaceAccessTempTokenInfo(FaceAccessTempTokenInfoEntity info) {
        createdTime = info.createdTime;
        nonce = info.nonce;
        tempPrivKey = info.tempPrivKey;
        walletId = info.walletId;
        hSelfi = info.hSelfi;
    }
}
