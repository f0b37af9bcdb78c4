/*
 * Pairs a command string with a transaction id, set in the constructor and read through getters.
 */
package com.dalleria.omnione.wallet.data.model.vc.qr;

public class QrAuthResult {
    String cmd;
    String txId;
    public QrAuthResult(String cmd, String txId) {
        this.cmd = cmd;
        this.txId = txId;
    }

    public String getCmd() {
        return cmd;
    }

    public String getTxId() {
        return txId;
    }
}
