/*
 * Holds the command string and transaction id reported for an address credential issue step.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class AddressVcIssueResult {
    String cmd;
    String txId;

    public AddressVcIssueResult(String cmd, String txId) {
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
