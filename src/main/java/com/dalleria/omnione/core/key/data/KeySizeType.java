package com.dalleria.omnione.core.key.data;

/**
 * Size of a symmetric key in bits.
 */
public enum KeySizeType {
    SIZE128(128),
    SIZE256(256);

    private final int bits;

    KeySizeType(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
