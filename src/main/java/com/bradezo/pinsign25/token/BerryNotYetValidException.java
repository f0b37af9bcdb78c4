/*
 * Checked error with the message "not yet valid", thrown when a token's not-before time is still
 * ahead.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.exception.PinsignException;

public final class BerryNotYetValidException extends PinsignException {
    public BerryNotYetValidException() {
        super("not yet valid");
    }
}
