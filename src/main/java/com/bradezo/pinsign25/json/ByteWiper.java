package com.bradezo.pinsign25.json;

import java.util.Arrays;

/**
 * Overwrites key material with zeros once it is no longer needed.
 */
public final class ByteWiper {

    private ByteWiper() {
    }

    public static void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }
}
