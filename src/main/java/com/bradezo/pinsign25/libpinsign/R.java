package com.bradezo.pinsign25.libpinsign;

public final class R {
    private R() { /* cannot be instantiated */ }
}
