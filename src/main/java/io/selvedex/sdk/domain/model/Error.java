/*
 * Wraps a failure message made through of(); for example, of("timeout") prints as Error(timeout).
 */
package io.selvedex.sdk.domain.model;

/**
 * A job that failed, with the reason.
 */
public final class Error extends Result {
    private final String message;

    private Error(String message) {
        this.message = message;
    }

    public static Error of(String message) {
        return new Error(message);
    }

    @Override
    public String toString() {
        return "Error(" + message + ")";
    }
}
