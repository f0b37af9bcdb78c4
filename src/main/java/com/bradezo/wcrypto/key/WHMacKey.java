/*
 * Wraps raw bytes as a secret key whose algorithm name is "HMAC".
 */
package com.bradezo.wcrypto.key;

import com.bradezo.wcrypto.WKeyException;

/**
 * HMAC key of any non-empty length.
 */
public class WHMacKey extends WSecretKey
{
    private WHMacKey(byte[] raw) {
        super(raw, "HMAC");
    }

    public static WHMacKey importRaw(byte[] raw) throws WKeyException {
        // Null and zero-length arrays are rejected; any other length is accepted.
        if (raw == null || raw.length == 0) {
            throw new WKeyException("empty HMAC key");
        }
        return new WHMacKey(raw);
    }
}
