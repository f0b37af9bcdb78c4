package com.dalleria.omnione.wallet.data.http.response;

/**
 * Holds a start reply with a command, a nonce, a transaction id, a message and an Integer result
 * code that can be null when unset.
 */
public class ResponseStartAddressVc {
    String cmd;
    String nonce;
    Integer resultCode;
    String resultMsg;
    String txId;

    public String getCmd() {
        return cmd;
    }

    public String getNonce() {
        return nonce;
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
