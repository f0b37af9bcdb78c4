package com.dalleria.omnione.core.key;

/**
 * A range of byte positions in a JSON buffer, from first up to second.
 */
final class ByteRange {
    final int first;
    final int second;

    ByteRange(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
