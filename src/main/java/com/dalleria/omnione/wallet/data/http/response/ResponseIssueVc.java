package com.dalleria.omnione.wallet.data.http.response;

import java.util.List;

/**
 * Holds an issue reply with an int result code, a message, a transaction id and listVcMap, an
 * untyped list of Object that callers must cast.
 */
public class ResponseIssueVc {
    int resultCode;
    String resultMsg;
    String txId;
    List<Object> listVcMap;

    public List<Object> getListVcMap() {
        return listVcMap;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTxId() {
        return txId;
    }
}
