/*
 * Checked exception that wraps a key pad failure's cause or message.
 */
package com.bradezo.skeypad;

public class WSecureKeyPadException extends Exception {
    public WSecureKeyPadException(Throwable cause) {
        super(cause);
    }

    public WSecureKeyPadException(String message) {
        super(message);
    }
}
