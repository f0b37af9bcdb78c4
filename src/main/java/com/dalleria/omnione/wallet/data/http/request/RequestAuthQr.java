/*
 * Carries six string values, among them a public key and an encrypted auth code, as one request
 * object; the constructor stores each argument, and the class has no getters.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestAuthQr {
    String apiType;
    String hAuthToken;
    String txId;
    String fwEcdhPubKey;
    String encAuthCode;
    String qrText;

    public RequestAuthQr(String apiType, String hAuthToken, String txId, String fwEcdhPubKey, String encAuthCode, String qrText) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.fwEcdhPubKey = fwEcdhPubKey;
        this.encAuthCode = encAuthCode;
        this.qrText = qrText;
    }
}
