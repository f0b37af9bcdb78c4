/*
 * Holds the two parts that CaApi.splitEncData gets back from HybridCipher.parseEncData, an
 * encrypted key and encrypted data, and stores and returns each as a fresh copy. A getter returns
 * null for a part that was never set, and passing null to a setter throws a NullPointerException
 * when its length is read.
 */
package com.dalleria.omnione.ca.data;

public class EncData {

    private byte[] encKey;
    private byte[] encData;

    public void setEncData(byte[] encData) {
        this.encData = new byte[encData.length];
        System.arraycopy(encData, 0, this.encData, 0, encData.length);
    }

    public byte[] getEncData() {
        if (this.encData != null) {
            byte[] encData = new byte[this.encData.length];
            System.arraycopy(this.encData, 0, encData, 0, this.encData.length);
            return encData;
        }
        return null;
    }

    public void setEncKey(byte[] encKey) {
        this.encKey = new byte[encKey.length];
        System.arraycopy(encKey, 0, this.encKey, 0, encKey.length);
    }

    public byte[] getEncKey() {
        if (this.encKey != null) {
            byte[] encKey = new byte[this.encKey.length];
            System.arraycopy(this.encKey, 0, encKey, 0, this.encKey.length);
            return encKey;
        }
        return null;
    }
}
