/*
 * Holds an api type, token, transaction id and an integer VC type code for a start request.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestStartAddress {
    String apiType;
    String hAuthToken;
    String txId;
    int vcTypeCd;

    public RequestStartAddress(String apiType, String hAuthToken, String txId, int vcType) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        // The constructor's vcType parameter is stored in the field named vcTypeCd.
        this.vcTypeCd = vcType;
    }
}
