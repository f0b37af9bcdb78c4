package com.bradezo.wcrypto;

/**
 * A JWS of wcrypto failed: the compact form could not be parsed or names another algorithm.
 */
public class WJwsFormatException extends WCryptoException
{
    public WJwsFormatException(String message) {
        super(message);
    }

    public WJwsFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
