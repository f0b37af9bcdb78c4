/*
 * Wraps one hash over the UTF-8 bytes of a header followed by a given string, and PinCipher builds
 * its per-layer AES keys from it. The shared random supplies the IVs in PinCipher.encrypt.
 */
package com.bradezo.pinsign25.session;

import com.bradezo.pinsign25.json.CryptoUtils;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public final class WrappedKey {
    public static final SecureRandom random = new SecureRandom();

    public final byte[] wrapped;

    public WrappedKey(String encrypted) throws com.bradezo.pinsign25.exception.EncodingException {
        byte[] packed;
        String header = "ACMESOFT ID2";
        try {
            packed =
                    CryptoUtils.hash(
                            new byte[][]{(header + encrypted).getBytes("UTF-8")});
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this path should not occur in practice.
            throw new com.bradezo.pinsign25.exception.EncodingException(e);
        }
        wrapped = packed;
    }
}
