package com.bradezo.wcrypto;

/**
 * A JWS of wcrypto failed: the payload could not be signed.
 */
public class WJwsSignatureException extends WCryptoException
{
    public WJwsSignatureException(String message) {
        super(message);
    }

    public WJwsSignatureException(String message, Throwable cause) {
        super(message, cause);
    }
}
