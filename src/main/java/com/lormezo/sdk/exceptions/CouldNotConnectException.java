/*
 * Transport failure that wraps the cause of a failed connection attempt.
 */
package com.lormezo.sdk.exceptions;

public class CouldNotConnectException extends TransportException {

    public CouldNotConnectException(Throwable t) {
        super(t);
    }

}
