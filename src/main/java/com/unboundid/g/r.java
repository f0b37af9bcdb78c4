package com.unboundid.g;

/**
 * Exception thrown on failure to add padding to a PKCS#8 plain-text on encryption
 * or when the plain-text fails to decrypt as a result of incorrect password.
 */
public final class r extends f {
    public r(String message, Exception cause) {
        super(message, cause);
    }
}
