/*
 * Carries an authentication token's purpose, nonce, expiration time, app identifier and wallet
 * identifier, plus its signed form. Only the signed token has a setter, and there is no
 * constructor that takes the other fields, so they stay null unless something outside these
 * methods fills them.
 */
package com.dalleria.omnione.wallet.data.model.wallet;

public class AuthToken {
    private String purpose;
    private String nonce;
    private String expirationTime;
    private String caAppId;
    private String walletId;
    private String signedAuthToken;

    public String getNonce() {
        return nonce;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getSignedAuthToken() {
        return signedAuthToken;
    }

    public String getExpirationTime() {
        return expirationTime;
    }


    public void setSignedAuthToken(String signedAuthToken) {
        this.signedAuthToken = signedAuthToken;
    }
}
