package com.dalleria.omnione.core.zkp.exceptions;

import com.dalleria.omnione.core.zkp.enums.ZkpErrorCode;

/**
 * Exception of the zkp prover, carrying a {@link ZkpErrorCode} and its message (with the detail
 * given by the thrower, if any).
 */
public class ZkpException extends Exception {

    private static final long serialVersionUID = 1L;

    private final ZkpErrorCode errorCode;
    private final String errorMsg;

    public ZkpException(ZkpErrorCode errorCode) {
        this(errorCode, null);
    }

    public ZkpException(ZkpErrorCode errorCode, String detail) {
        super(errorCode.getCode() + " " + (detail == null ? errorCode.getMsg() : errorCode.getMsg() + ": " + detail));
        this.errorCode = errorCode;
        this.errorMsg = detail == null ? errorCode.getMsg() : errorCode.getMsg() + ": " + detail;
    }

    public ZkpErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
