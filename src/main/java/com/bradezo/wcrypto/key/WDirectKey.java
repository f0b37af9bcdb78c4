package com.bradezo.wcrypto.key;

import com.bradezo.wcrypto.WKeyException;

/**
 * Content encryption key used directly by JWE "dir" (an AES key of the content cipher).
 */
public class WDirectKey extends WSecretKey
{
    private WDirectKey(byte[] raw) {
        super(raw, "AES");
    }

    public static WSecretKey importRaw(byte[] raw) {
        if (raw == null || raw.length == 0) {
            throw new IllegalArgumentException("empty direct key");
        }
        return new WDirectKey(raw);
    }
}
