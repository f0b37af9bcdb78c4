/*
 * Protocol failure whose message is the unsupported version text.
 */
package com.lormezo.sdk.exceptions;

public class UnsupportedProtocolVersionException extends ProtocolException {

    public UnsupportedProtocolVersionException(String version) {
        super(version);
    }

}
