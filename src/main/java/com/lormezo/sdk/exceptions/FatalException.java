/*
 * Abstract base for unrecoverable failures; subclasses must supply a message and a cause.
 */
package com.lormezo.sdk.exceptions;

public abstract class FatalException extends CommonException {

    public FatalException(String s, Throwable t) {
        super(s, t);
    }

}
