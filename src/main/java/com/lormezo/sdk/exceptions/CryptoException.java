/*
 * Fatal failure that carries a message and the underlying cryptographic cause.
 */
package com.lormezo.sdk.exceptions;

public class CryptoException extends FatalException {

    public CryptoException(String s, Throwable t) {
        super(s, t);
    }

}
