/*
 * Checked exception that pairs a store result code with a message; callers read errorCode for the
 * raw code.
 */
package com.bradezo.pinsign25.store;

public final class StoreException extends Exception {

    public final String errorCode;

    public StoreException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
