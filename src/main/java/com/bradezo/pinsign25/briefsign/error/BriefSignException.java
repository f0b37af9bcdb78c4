package com.bradezo.pinsign25.briefsign.error;

/**
 * 축약 서명(BriefSign) 처리 중 발생하는 Exception, 오류 코드와 함께 전달된다.
 */
public class BriefSignException extends Exception {

    private final int code;

    public BriefSignException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BriefSignException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
