/*
 * Holds the transaction id and the two encrypted credential strings returned when an address
 * credential is issued.
 */
package com.dalleria.omnione.wallet.data.model.vc;

public class AddressVcIssueResponse {
    String txId;
    String eVC;
    String eZKPVC;

    public AddressVcIssueResponse(String txId, String eVc, String eZKPVC) {
        this.txId = txId;
        this.eVC = eVc;
        this.eZKPVC = eZKPVC;
    }

    public String getEVc() {
        return eVC;
    }

    public String getEZKPVC() {
        return eZKPVC;
    }
}
