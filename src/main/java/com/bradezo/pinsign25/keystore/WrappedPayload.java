/*
 * Immutable holder that pairs an encrypted key with its IV, plus a format version constant of 0.
 */
package com.bradezo.pinsign25.keystore;

public final class WrappedPayload {

    public static final int VERSION = 0;

    public final byte[] encryptedKey;
    public final byte[] iv;

    public WrappedPayload(byte[] encryptedKey, byte[] iv) {
        this.encryptedKey = encryptedKey;
        this.iv = iv;
    }

}
