/*
 * Holds a public key, the data to be signed and its signature as strings, set once by the
 * constructor and read through getters.
 */
package com.bradezo.pinsign25.briefsign;

public class BriefSignResult {
    String pubkey;
    String tbsData;
    String signature;

    public BriefSignResult(String pubkey, String tbsData, String signature) {
        this.pubkey = pubkey;
        this.tbsData = tbsData;
        this.signature = signature;
    }

    public String getPubkey() {
        return pubkey;
    }

    public String getSignature() {
        return signature;
    }

    public String getTbsData() {
        return tbsData;
    }
}
