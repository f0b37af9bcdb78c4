package com.bradezo.wcrypto;

/**
 * A JWE of wcrypto failed: its compact form could not be read, or its content not encrypted or
 * decrypted.
 */
public class WJweException extends WCryptoException
{
    public WJweException(Throwable cause) {
        super(cause);
    }
}
