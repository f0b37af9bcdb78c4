/*
 * Holds the values of a face access temporary token: hSelfi, nonce, creation time, wallet ID and
 * temporary private key, all public and mutable.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class FaceAccessTempTokenInfoEntity {
    public String hSelfi;

    public String nonce;

    public String createdTime;

    public String walletId;

    public String tempPrivKey;

    /**
     * Parameter order differs from field order, so callers pass createdTime first and hSelfi last.
     */
    public FaceAccessTempTokenInfoEntity(String createdTime, String nonce, String tempPrivKey, String walletId, String hSelfi) {
        this.createdTime = createdTime;
        this.nonce = nonce;
        this.tempPrivKey = tempPrivKey;
        this.walletId = walletId;
        this.hSelfi = hSelfi;
    }
}
