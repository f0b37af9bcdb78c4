/*
 * Bundles an api type, token, transaction id and VC id into one request object whose fields are
 * assigned only by its constructor.
 */
package com.dalleria.omnione.wallet.data.http.request;

public class RequestCompleteVc {
    String apiType;
    String hAuthToken;
    String txId;
    String vcId;

    public RequestCompleteVc(String apiType, String hAuthToken, String txId, String vcId) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.vcId = vcId;
    }
}
