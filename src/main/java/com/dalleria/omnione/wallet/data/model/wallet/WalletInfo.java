/*
 * Holds a wallet's auth number, id, signed id and certificate, all kept as strings, set once in
 * the constructor and read through getters.
 */
package com.dalleria.omnione.wallet.data.model.wallet;

public class WalletInfo {
    String walletAuthNo;
    String walletId;
    String signedWalletId;
    String cert;

    public WalletInfo(String walletAuthNo, String walletId, String signedWalletId, String cert) {
        this.walletAuthNo = walletAuthNo;
        this.walletId = walletId;
        this.signedWalletId = signedWalletId;
        this.cert = cert;
    }


    public String getCert() {
        return cert;
    }

    public String getSignedWalletId() {
        return signedWalletId;
    }

    public String getWalletAuthNo() {
        return walletAuthNo;
    }

    public String getWalletId() {
        return walletId;
    }
}
