/*
 * Holds the nonce, creation time, hSelfi and temporary private key of a face registration
 * temporary token, and adds a static XOR string decoder.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class FaceRegisterTempTokenInfoEntity {
    public String nonce;
    public String createdTime;
    public String hSelfi;
    /**
     * Package-private, so outside this package it can be read only through getTempPrivKey.
     */
    String tempPrivKey;

    public FaceRegisterTempTokenInfoEntity(String nonce, String createdTime, String hSelfi, String tempPrivKey) {
        this.nonce = nonce;
        this.createdTime = createdTime;
        this.hSelfi = hSelfi;
        this.tempPrivKey = tempPrivKey;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getNonce() {
        return nonce;
    }

    public String getTempPrivKey() {
        return tempPrivKey;
    }

    public String gethSelfi() {
        return hSelfi;
    }

    // Walks the string from the end, XOR-ing characters alternately with 98 and 99
    public static String xorDecode(Object key) {
        // The cast throws ClassCastException for a non-String argument and NullPointerException on
        // null.
        String stringKey = (String) key;
        int length = stringKey.length();
        char[] charKey = new char[length];
        // Each pass handles two characters counted from the end. For length 4, indices 3 and 1 get
        // XOR 98 and indices 2 and 0 get XOR 99; for length 3, index 0 gets 98, and the loop then
        // breaks because prevIndex is -1.
        int index = length - 1;
        while (index >= 0) {
            char c = stringKey.charAt(index);
            int prevIndex = index - 1;
            charKey[index] = (char) (c ^ 98);
            if (prevIndex < 0) {
                break;
            }
            index -= 2;
            charKey[prevIndex] = (char) (stringKey.charAt(prevIndex) ^ 99);
        }
        return new String(charKey);
    }
}
