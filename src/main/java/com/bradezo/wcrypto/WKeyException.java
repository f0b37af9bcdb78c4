package com.bradezo.wcrypto;

/**
 * A key of wcrypto could not be imported, exported or used.
 */
public class WKeyException extends Exception
{
    public WKeyException(String message) {
        super(message);
    }

    public WKeyException(Throwable cause) {
        super(cause);
    }

    public WKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
