package com.dalleria.omnione.wallet.data.http.request;

import com.dalleria.omnione.wallet.data.http.TermsAndConditions;

import java.util.List;

/**
 * Builds a start request from three strings, an integer type code and a list of TermsAndConditions
 * entries.
 */
public class RequestStartVc {
    String apiType;
    String hAuthToken;
    String txId;
    int vcTypeCd;
    List<TermsAndConditions> agreeList;

    public RequestStartVc(String apiType, String hAuthToken, String txId, int vcType, List<TermsAndConditions> agreeList) {
        this.apiType = apiType;
        this.hAuthToken = hAuthToken;
        this.txId = txId;
        this.vcTypeCd = vcType;
        // The list reference is stored as given, so later changes to the caller's list are visible
        // here, and null is accepted.
        this.agreeList = agreeList;
    }

}
