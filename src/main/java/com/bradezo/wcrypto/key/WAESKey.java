/*
 * Holds an AES key, accepting raw bytes only of a valid AES length.
 */
package com.bradezo.wcrypto.key;

import com.bradezo.wcrypto.WKeyException;

/**
 * AES key of 128, 192 or 256 bits.
 */
public class WAESKey extends WSecretKey
{
    private WAESKey(byte[] raw) {
        super(raw, "AES");
    }

    public static WAESKey importRaw(byte[] raw) throws WKeyException {
        // 16, 24 or 32 bytes give 128, 192 or 256 bits; null or any other length is rejected.
        if (raw == null || (raw.length != 16 && raw.length != 24 && raw.length != 32)) {
            throw new WKeyException("invalid AES key length: " + (raw == null ? "null" : raw.length));
        }
        return new WAESKey(raw);
    }
}
