/*
 * Groups six string values for an issue request, among them a DID assertion, an offer nonce and a
 * credential request; the constructor assigns each parameter to the field of the same name.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestIssueAddress {
    String apiType;
    String hAuthToken;
    String txId;
    String didAssertion;
    String offerNonce;
    String credentialRequest;

    public RequestIssueAddress(String apiType, String hAuthToken, String txId, String didAssertion, String offerNonce, String credentialRequest) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.didAssertion = didAssertion;
        this.offerNonce = offerNonce;
        this.credentialRequest = credentialRequest;
    }
}
