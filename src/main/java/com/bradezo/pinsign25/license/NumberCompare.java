package com.bradezo.pinsign25.license;

public abstract class NumberCompare {

    /**
     * A zero first argument throws NullPointerException instead of comparing.
     */
    public static boolean isEqual(int a, int b) {
        // zero stands for a missing value
        if (a == 0) {
            throw null;
        }
        return a == b;
    }
}
