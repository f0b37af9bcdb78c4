/*
 * Holds the command, transaction id and nonce returned when an address credential flow is started.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class AddressVcStartResult {
    String cmd;
    String txId;
    String nonce;

    public AddressVcStartResult(String cmd, String txId, String nonce) {
        this.cmd = cmd;
        this.txId = txId;
        this.nonce = nonce;
    }

    public String getCmd() {
        return cmd;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTxId() {
        return txId;
    }
}
