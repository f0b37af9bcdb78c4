/*
 * Error codes are grouped by number range: 200xx for wallet state and input, 201xx for connection
 * and HTTP failures, and 202xx for failed issuer-server steps. Each message is a format pattern
 * that the caller fills in.
 */
package com.dalleria.omnione.wallet.exception;

/**
 * Error codes of the wallet SDK: a number and a message each. A message with format arguments is
 * filled in by the caller (String.format), e.g. the request path, the HTTP status and the body.
 */
public enum WalletErrorCode {
    ERR_CODE_UNKNOWN(20000, "Unknown error: %s"),
    ERR_CODE_INVALID_PARAMETER(20001, "Invalid parameter: %s"),
    ERR_CODE_NEED_TO_AUTHENTICATE_PIN(20002, "PIN authentication is required"),
    ERR_CODE_NEED_TO_AUTHENTICATE_FACE(20003, "Face authentication is required"),
    ERR_CODE_NOT_FOUND_MATCHED_VC(20004, "No matching VC was found"),
    ERR_CODE_NOT_YET_VC_EXIST_STATE(20005, "No VC has been issued yet"),
    ERR_CODE_CONNECTION(20101, "Connection to %s failed: %s"),
    /**
     * Arguments must match the placeholders in order and type. %d needs an integer, or
     * String.format throws IllegalFormatConversionException. For example, this code takes a path,
     * a status and a body, as in "Request /vc failed with HTTP status 500: ...".
     */
    ERR_CODE_HTTP_STATUS(20102, "Request %s failed with HTTP status %d: %s"),
    ERR_CODE_RESPONSE_BODY(20103, "Response of %s (HTTP %d) has an invalid body: %s"),
    /**
     * The 202xx messages take a string, an integer code and a message string, in that order.
     */
    ERR_CODE_SSI_CREATE_DID(20201, "Creating the DID document (%s) failed with code %d: %s"),
    ERR_CODE_SSI_UPDATE_DID(20202, "Updating the DID document (%s) failed with code %d: %s"),
    ERR_CODE_SSI_ISSUE_VC(20203, "Issuing the VC (%s) failed with code %d: %s"),
    ERR_CODE_SSI_COMPLETE_VC(20204, "Completing the VC (%s) failed with code %d: %s"),
    ERR_CODE_SSI_START_VC_IC(20205, "Starting the IC card VC (%s) failed with code %d: %s"),
    ERR_CODE_SSI_START_VC_QR(20206, "Starting the QR VC (%s) failed with code %d: %s"),
    ERR_CODE_SSI_AUTH_QR(20207, "QR authentication (%s) failed with code %d: %s"),
    ERR_CODE_SSI_ADR_START_VC(20208, "Starting the address VC (%s) failed with code %d: %s"),
    ERR_CODE_SSI_ADR_ISSUE_VC(20209, "Issuing the address VC (%s) failed with code %d: %s");

    private final int code;
    private final String msg;

    WalletErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
