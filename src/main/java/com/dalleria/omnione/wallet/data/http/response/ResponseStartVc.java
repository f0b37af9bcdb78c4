package com.dalleria.omnione.wallet.data.http.response;

/**
 * Holds a start reply with aid, cmd, an ECDH public key string, a transaction id and result
 * fields. isValid checks the fields a caller needs before using the reply.
 */
public class ResponseStartVc {
    String aid;
    String cmd;
    String iaEcdhPubKey;
    Integer resultCode;
    String resultMsg;
    String txId;

    public String getAid() {
        return aid;
    }

    public String getCmd() {
        return cmd;
    }

    public String getIaEcdhPubKey() {
        return iaEcdhPubKey;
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

    /**
     * True only when txId, cmd, iaEcdhPubKey and resultCode are all non-null. aid and resultMsg
     * may be null, and the value of resultCode itself is not inspected.
     */
    public boolean isValid() {
        if (this.txId == null) return false;
        if (this.cmd == null) return false;
        if (this.iaEcdhPubKey == null) return false;
        if (this.resultCode == null) return false;

        return true;
    }

}
