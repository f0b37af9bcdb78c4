package com.bradezo.wcrypto;

/**
 * A cipher, digest, MAC or signature operation of wcrypto failed.
 */
public class WCryptoException extends Exception
{
    public WCryptoException(String message) {
        super(message);
    }

    public WCryptoException(Throwable cause) {
        super(cause);
    }

    public WCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
