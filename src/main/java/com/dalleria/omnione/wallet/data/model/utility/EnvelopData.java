/*
 * Groups a symmetric key, an IV and the ciphertext they belong to, and exposes them through
 * getters.
 */
package com.dalleria.omnione.wallet.data.model.utility;

public class EnvelopData {
    byte[] key;
    byte[] iv;
    byte[] encData;

    /**
     * Stores the given arrays directly without copying them, so later changes to the caller's
     * arrays show through the getters.
     */
    public EnvelopData(byte[] key, byte[] iv, byte[] encData) {
        this.key = key;
        this.iv = iv;
        this.encData = encData;
    }

    public byte[] getEncData() {
        return encData;
    }

    public byte[] getIv() {
        return iv;
    }

    public byte[] getKey() {
        return key;
    }
}
