package com.dalleria.omnione.ca;

public final class R {

    /**
     * Private constructor to prevent instantiation of this class.
     */
    private R() {}
}
