package com.bradezo.wcrypto;

/**
 * A JWS of wcrypto failed: the signature could not be verified.
 */
public class WJwsVerifyException extends WCryptoException
{
    public WJwsVerifyException(String message) {
        super(message);
    }

    public WJwsVerifyException(String message, Throwable cause) {
        super(message, cause);
    }
}
