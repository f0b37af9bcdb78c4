/*
 * Holds a key's name, type and raw data; the data array is stored as given, not copied.
 */
package com.dalleria.omnione.core.key;

final class KeyRecord {
    final String name;
    final String type;
    final byte[] data;

    KeyRecord(String name, String type, byte[] data) {
        this.name = name;
        this.type = type;
        this.data = data;
    }
}
