package com.bradezo.delfino.android.certpin;

/**
 * The server answered with an HTTP status other than success.
 */
public class HttpResponseException extends Exception {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
