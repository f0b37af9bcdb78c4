package com.bradezo.wcrypto;

import org.bouncycastle.util.encoders.Base64;

/**
 * Standard Base64 (RFC 4648, with padding) of wcrypto.
 */
public final class WBase64
{
    private WBase64() {
    }

    public static String encode(byte[] data) {
        return Base64.toBase64String(data);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data);
    }
}
