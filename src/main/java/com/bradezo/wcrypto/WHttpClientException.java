package com.bradezo.wcrypto;

/**
 * An HTTP exchange failed: the server answered with an error status (the code), or the transport
 * failed (code -1).
 */
public class WHttpClientException extends Exception
{
    private final int code;

    public WHttpClientException(int code, String message) {
        super(message);
        this.code = code;
    }

    public WHttpClientException(String message, Throwable cause) {
        super(message, cause);
        this.code = -1;
    }

    public int getCode() {
        return code;
    }
}
