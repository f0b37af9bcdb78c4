/*
 * Mutable int wrapper with a public field that starts at zero.
 */
package com.bradezo.pinsign25.json;

public final class IntHolder {
    public int value = 0;
}
