/*
 * Holds six request strings and matches RequestIssueAddress field for field, except that a DID
 * document string takes the place of the DID assertion; all six are set by the constructor.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestIssueVc {
    String apiType;
    String hAuthToken;
    String txId;
    String didDoc;
    String offerNonce;
    String credentialRequest;

    public RequestIssueVc(String apiType, String hAuthToken, String txId, String didDoc, String offerNonce, String credentialRequest) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.didDoc = didDoc;
        this.offerNonce = offerNonce;
        this.credentialRequest = credentialRequest;
    }
}
