/*
 * Protocol failure raised with the reason text given for failed authentication.
 */
package com.lormezo.sdk.exceptions;

public class AuthenticationFailedException extends ProtocolException {

    public AuthenticationFailedException(String reason) {
        super(reason);
    }

}
