/*
 * Keeps three parallel lists filled by add, so index i of names, firstBytes and secondBytes
 * describes one entry. wipe hands both byte lists to VcWipe and then clears the names.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.util.VcWipe;

import java.util.ArrayList;
import java.util.List;

final class WipeableEntries {
    final List<String> names = new ArrayList<>();
    final List<byte[]> firstBytes = new ArrayList<>();
    final List<byte[]> secondBytes = new ArrayList<>();

    void add(String name, byte[] first, byte[] second) {
        names.add(name);
        firstBytes.add(first);
        secondBytes.add(second);
    }

    void wipe() {
        VcWipe.bytesList(firstBytes);
        VcWipe.bytesList(secondBytes);
        names.clear();
    }
}
