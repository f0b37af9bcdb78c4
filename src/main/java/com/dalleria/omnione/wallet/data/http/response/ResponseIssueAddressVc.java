package com.dalleria.omnione.wallet.data.http.response;

/**
 * Holds an issue reply whose eVC and eZKPVC strings are exposed through getEVc and getEZkpVc. It
 * also exposes an Integer result code that may be null, a message and a transaction id.
 */
public class ResponseIssueAddressVc {
    String eVC;
    String eZKPVC;
    Integer resultCode;
    String resultMsg;
    String txId;

    public String getEVc() {
        return eVC;
    }

    public String getEZkpVc() {
        return eZKPVC;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTxId() {
        return txId;
    }
}
