/*
 * Bundles what identifies a user for one operation: two token strings, a password as bytes, a
 * phone number, a transaction id and a biometrics flag. isValid reports whether every reference
 * field was supplied.
 */
package com.dalleria.omnione.wallet.data.model.wallet;

public class UserIdentification {
    String hWalletToken;
    String hAuthToken;
    byte[] pwd;
    String hpNo;
    String txId;
    boolean useBio;

    public UserIdentification(String hWalletToken, String hAuthToken, byte[] pwd, String hpNo, String txId, boolean useBio) {
        this.hWalletToken = hWalletToken;
        this.hAuthToken = hAuthToken;
        this.pwd = pwd;
        this.hpNo = hpNo;
        this.txId = txId;
        this.useBio = useBio;
    }


    public String getHAuthToken() {
        return hAuthToken;
    }

    public String getHWalletToken() {
        return hWalletToken;
    }

    public String getHpNo() {
        return hpNo;
    }

    /**
     * Returns the stored array itself, the same one passed to the constructor, so changes made
     * through either reference show in both.
     */
    public byte[] getPwd() {
        return pwd;
    }

    public String getTxId() {
        return txId;
    }

    /**
     * Only null counts as missing, so empty strings and an empty array pass. useBio is not
     * checked.
     */
    public boolean isValid() {
        if (hWalletToken == null) return false;
        if (hAuthToken == null) return false;
        if (pwd == null) return false;
        if (hpNo == null) return false;
        if (txId == null) return false;
        return true;
    }

    public boolean isUseBio() {
        return useBio;
    }
}
