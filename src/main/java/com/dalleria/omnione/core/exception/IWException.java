/*
 * Wraps a wallet-core failure as a checked exception whose message is the error number, a space
 * and the error text, such as "13006 Didmanager invalid did" for ERR_CODE_DIDMANAGER_INVALID_DID.
 */
package com.dalleria.omnione.core.exception;

/**
 * Exception of the wallet core, carrying an {@link IWErrorCode} (or a bare error number) and its
 * message.
 */
public class IWException extends Exception {

    private static final long serialVersionUID = 1L;

    protected int errorCode;
    protected String errorMsg;

    public IWException(IWErrorCode error) {
        super(error.getCode() + " " + error.getMsg());
        this.errorCode = error.getCode();
        this.errorMsg = error.getMsg();
    }

    public IWException(IWErrorCode error, Throwable cause) {
        super(error.getCode() + " " + error.getMsg(), cause);
        this.errorCode = error.getCode();
        this.errorMsg = error.getMsg();
    }

    /**
     * With only a number there is no text, so the message and errorMsg are both that number as a
     * string: 16003 gives "16003" for each.
     */
    public IWException(int errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
        this.errorMsg = String.valueOf(errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
