/*
 * Checked failure of the underlying transport; subclasses for closed or failed connections wrap
 * only a cause, while direct instances may also carry a reason.
 */
package com.lormezo.sdk.exceptions;

public class TransportException extends CommonException {

    public TransportException(String reason, Throwable t) {
        super(reason, t);
    }

    public TransportException(Throwable t) {
        super(t);
    }

    public TransportException(String reason) {
        super(reason);
    }

}
