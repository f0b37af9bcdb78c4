/*
 * Base of the symmetric keys. It keeps raw bytes and a JCA algorithm name and turns them into a
 * SecretKey on demand.
 */
package com.bradezo.wcrypto.key;

import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric key of wcrypto, held as its raw bytes.
 */
public abstract class WSecretKey
{
    private final byte[] raw;
    private final String algorithm;

    protected WSecretKey(byte[] raw, String algorithm) {
        // Copying in here and out in exportRaw means later changes to a caller's array never reach
        // the held key.
        this.raw = Arrays.copyOf(raw, raw.length);
        this.algorithm = algorithm;
    }

    public byte[] exportRaw() {
        return Arrays.copyOf(raw, raw.length);
    }

    public SecretKey getSecretKey() {
        return new SecretKeySpec(raw, algorithm);
    }
}
