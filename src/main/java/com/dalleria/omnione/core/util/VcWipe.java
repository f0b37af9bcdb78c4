package com.dalleria.omnione.core.util;

import java.util.Arrays;
import java.util.List;

import unnamed.HiddenStringToken;

/**
 * Wipes credential bytes once they are used: arrays are overwritten with zeros, lists of arrays are
 * wiped element by element and emptied. The decode methods stand for the hidden strings of this
 * class (see GUIDE "Hidden strings") and decode nothing.
 */
public final class VcWipe {

    private VcWipe() {
    }

    public static void bytes(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    public static void bytesList(List<byte[]> list) {
        if (list == null) {
            return;
        }
        for (byte[] data : list) {
            bytes(data);
        }
        list.clear();
    }

    public static String decodeString(Object key) {
        return HiddenStringToken.text(key);
    }

    public static String decode(Object key) {
        return HiddenStringToken.text(key);
    }
}
