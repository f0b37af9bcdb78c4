/*
 * Transport failure that wraps the cause of a closed connection.
 */
package com.lormezo.sdk.exceptions;

public class ClosedConnectionException extends TransportException {

    public ClosedConnectionException(Throwable t) {
        super(t);
    }

}
