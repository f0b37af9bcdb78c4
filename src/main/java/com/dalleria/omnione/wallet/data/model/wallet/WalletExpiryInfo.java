/*
 * Pairs a request date with an expiry date, both held as strings. The constructor takes
 * requestDate first, which is the reverse of the field order.
 */
package com.dalleria.omnione.wallet.data.model.wallet;

public class WalletExpiryInfo {
    String expiryDate;
    String requestDate;

    public WalletExpiryInfo(String requestDate, String expiryDate) {
        this.requestDate = requestDate;
        this.expiryDate = expiryDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getRequestDate() {
        return requestDate;
    }
}
