/*
 * Gson-mapped holder pairing encrypted bytes with a seed. Its getters and setters hand over the
 * same array references, so callers share the stored bytes and can change them.
 */
package com.dalleria.omnione.core.crypto.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecodedEnvelope {
    @SerializedName("encryptedData")
    @Expose
    private byte[] encryptedData;
    @SerializedName("seed")
    @Expose
    private byte[] seed;

    public byte[] getEncryptedData() {
        return encryptedData;
    }

    public void setEncryptedData(byte[] encryptedData) {
        this.encryptedData = encryptedData;
    }

    public byte[] getSeed() {
        return seed;
    }

    public void setSeed(byte[] seed) {
        this.seed = seed;
    }
}
