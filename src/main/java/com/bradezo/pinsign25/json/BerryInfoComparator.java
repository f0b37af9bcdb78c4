/*
 * Orders BerryInfo objects by serial number, using the natural ordering of the values
 * getSerialNumber returns.
 */
package com.bradezo.pinsign25.json;

import com.bradezo.pinsign25.android.BerryInfo;

import java.util.Comparator;

/**
 * Berry info comparator
 */
public final class BerryInfoComparator implements Comparator {
    /**
     * Berry info comparator constructor.
     */
    public BerryInfoComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast, so anything that is not a BerryInfo throws ClassCastException.
        return ((BerryInfo)first).getSerialNumber().compareTo(((BerryInfo)second).getSerialNumber());
    }
}
