/*
 * A checked exception that carries a numeric error code alongside its message and cause.
 */
package com.telnezo.smartbroker_v4.common;

public class H2OException extends Exception{
    public int errorCode;

    public H2OException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
