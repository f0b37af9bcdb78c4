/*
 * Abstract base for protocol failures, built from reason text only.
 */
package com.lormezo.sdk.exceptions;

public abstract class ProtocolException extends CommonException {

    public ProtocolException(String reason) {
        super(reason);
    }

}
