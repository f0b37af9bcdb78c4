package com.unboundid.cmp;

/**
 * CMP request에서 서버가 내려준 fail status일때 발생하는 예외처리
 */
public final class PkiException extends Exception {

    /**
     * The PKI error info.
     */
    public final PkiErrorInfo error;

    public PkiException(final PkiErrorInfo info) {
        super(info.toString());
        this.error = info;

    }
}
