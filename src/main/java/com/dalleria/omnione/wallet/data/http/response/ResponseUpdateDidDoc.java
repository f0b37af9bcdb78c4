package com.dalleria.omnione.wallet.data.http.response;

/**
 * Holds an update reply with an int result code, which reads 0 when unset, a message, a
 * transaction id and a command string.
 */
public class ResponseUpdateDidDoc {
    int resultCode;
    String resultMsg;
    String txId;
    String cmd;

    public String getCmd() {
        return cmd;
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
