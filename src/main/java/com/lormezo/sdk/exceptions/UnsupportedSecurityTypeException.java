/*
 * Protocol failure whose message describes the rejected security type.
 */
package com.lormezo.sdk.exceptions;

public class UnsupportedSecurityTypeException extends ProtocolException {

    public UnsupportedSecurityTypeException(String s) {
        super(s);

    }

}
