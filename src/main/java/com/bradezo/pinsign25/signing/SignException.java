/*
 * Signing failure that carries a message and the exception that caused it.
 */
package com.bradezo.pinsign25.signing;

import com.bradezo.pinsign25.exception.PinsignException;

public final class SignException extends PinsignException {
    public SignException(String message, Exception cause) {
        super(message, cause);
    }
}
