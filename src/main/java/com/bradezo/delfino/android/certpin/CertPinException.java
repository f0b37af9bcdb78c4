/*
 * Checked exception for certificate PIN failures that carries a WErrorCode next to the usual
 * message and cause. All constructors delegate to the three-argument form, so either message or
 * cause may be null.
 */
package com.bradezo.delfino.android.certpin;

import com.bradezo.delfino.android.constants.WErrorCode;

public class CertPinException extends Exception {
    private WErrorCode err;

    public CertPinException(String message, WErrorCode errorCode) {
        this(message, null, errorCode);
    }

    public WErrorCode getError() {
        return err;
    }

    public CertPinException(Throwable cause, WErrorCode errorCode) {
        this(null, cause, errorCode);
    }

    public CertPinException(String message, Throwable cause, WErrorCode errorCode) {
        super(message, cause);
        this.err = errorCode;
    }
}
