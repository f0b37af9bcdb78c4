/*
 * Packs an api type, token, transaction id, DID document and attestation, all as strings, into a
 * request object filled by its constructor.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestIssueDidDoc {
    String apiType;
    String hAuthToken;
    String txId;
    String didDoc;
    String attestation;

    public RequestIssueDidDoc(String apiType, String hAuthToken, String txId, String didDoc, String attestation) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.didDoc = didDoc;
        this.attestation = attestation;
    }
}
