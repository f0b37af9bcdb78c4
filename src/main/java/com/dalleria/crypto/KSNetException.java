package com.dalleria.crypto;

/**
 * Failure of a KSNet connection to the relay server (connect, send or receive).
 */
public class KSNetException extends Exception {

    private static final long serialVersionUID = 1L;

    public KSNetException(String message) {
        super(message);
    }
}
