package com.bradezo.wcrypto;

import org.bouncycastle.util.encoders.Hex;

/**
 * Lower-case hexadecimal text of bytes, and back, of wcrypto.
 */
public final class WHex
{
    private WHex() {
    }

    public static String encode(byte[] data) {
        return Hex.toHexString(data);
    }

    public static byte[] decode(String data) {
        return Hex.decode(data);
    }
}
