/*
 * Carries the creation time, nonce, temporary public key and wallet id of a face-access temp
 * token, set once in the constructor.
 */
package com.dalleria.omnione.wallet.data.model.vp;

public class FaceAccessTempToken {
    String nonce;
    String createdTime;
    String tmpPubKey;

    /**
     * The argument order differs from the field order: createdTime comes before nonce, and pubKey
     * is stored as tmpPubKey.
     */
    public FaceAccessTempToken(String createdTime, String nonce, String pubKey, String walletId) {
        this.createdTime = createdTime;
        this.nonce = nonce;
        this.tmpPubKey = pubKey;
        this.walletId = walletId;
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

    public String getWalletId() {
        return walletId;
    }

    String walletId;
}
