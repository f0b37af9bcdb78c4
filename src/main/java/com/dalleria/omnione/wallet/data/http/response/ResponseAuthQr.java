/*
 * Holds a reply carrying a command, transaction id, result code and message, and a credential
 * offer. isValid checks that the three string fields a caller needs are present.
 */
package com.dalleria.omnione.wallet.data.http.response;

public class ResponseAuthQr {
    String cmd;
    String txId;
    int resultCode;
    String resultMsg;
    String credentialOffer;

    public String getCmd() {
        return cmd;
    }

    public String getCredentialOffer() {
        return credentialOffer;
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

    /**
     * Returns true only when cmd, txId and credentialOffer are all non-null. resultCode and
     * resultMsg are not checked, so a reply with a failure code still passes if those three are
     * set.
     */
    public boolean isValid() {
        if (this.cmd == null) return false;
        if (this.txId == null) return false;
        if (this.credentialOffer == null) return false;

        return true;
    }

}
