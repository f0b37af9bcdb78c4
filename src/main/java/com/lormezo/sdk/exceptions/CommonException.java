/*
 * Root checked exception that every shown SDK exception type extends, directly or indirectly,
 * carrying a message, a cause, or both.
 */
package com.lormezo.sdk.exceptions;

public class CommonException extends Exception {

    public CommonException(Throwable t) {
        super(t);
    }

    public CommonException(String s, Throwable t) {
        super(s, t);
    }

    public CommonException(String s) {
        super(s);
    }

}
