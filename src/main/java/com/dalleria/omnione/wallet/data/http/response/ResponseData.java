package com.dalleria.omnione.wallet.data.http.response;

/**
 * Holds the common result fields of a reply. resultCode is an Integer, so an unset code reads as
 * null rather than 0.
 */
public class ResponseData {
    String cmd;
    Integer resultCode;
    String resultMsg;
    String txId;

    public String getCmd() {
        return cmd;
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
