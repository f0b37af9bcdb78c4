/*
 * Pairs an api type with a wallet id as a request object, set once by its constructor.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestIsUsableWallet {
    String apiType;
    String walletId;

    public RequestIsUsableWallet(String apiType, String walletId) {
        this.apiType = apiType;
        this.walletId = walletId;
    }
}
