/*
 * Wraps a server JSON reply whose "code" was non-zero. The constructor parses the reply at once
 * into a WErrorCode and password fail counters. Known server codes map to specific errors and all
 * others to WERR_CERTPIN_ERROR_RESPONSE. The raw JSON stays available, and getMessage reads the
 * server's "message" from it.
 */
package com.bradezo.delfino.android.certpin;

import com.bradezo.delfino.android.constants.WErrorCode;

import org.json.JSONObject;

public class CertPinResponseException extends Exception {

    private JSONObject response;
    private WErrorCode errorCode;
    /**
     * Stays 1 when the reply has no "errorDetails". It becomes -1 when details exist but omit
     * "passwordFailCount".
     */
    private int failCount = 1;
    /**
     * -1 means the server reported no limit value.
     */
    private int failCountLimit = -1;
    private String message;

    public CertPinResponseException(JSONObject response) {
        this.response = response;
        parsingResponse(response);
    }

    private WErrorCode convertError(int serverErrCode) {
        WErrorCode errCode;
        switch (serverErrCode) {
            case 1706:
                errCode = WErrorCode.WERR_NOT_EXIST_ID;
                break;
            case 1901:
                errCode = WErrorCode.WERR_CERTPIN_PASSWORD_WRONG;
                break;
            case 1909:
                errCode = WErrorCode.WERR_CERTPIN_PASSWORD_FAILCOUNT_LIMIT_OVER;
                break;
            case 1910:
                errCode = WErrorCode.WERR_CERTPIN_PAST_EXIRED_DATE;
                break;
            case 1911:
                errCode = WErrorCode.WERR_CERTPIN_PAST_VALID_DATE;
                break;
            case 1912:
                errCode = WErrorCode.WERR_CERTPIN_DISMATCH_STORE_ID;
                break;
            case 1916:
                errCode = WErrorCode.WERR_CERTPIN_SERVERSECRET_STATUS_DELETE;
                break;
            default:
                errCode = WErrorCode.WERR_CERTPIN_ERROR_RESPONSE;
                break;
        }

        return errCode;
    }

    private void parsingResponse(JSONObject response) {
        // A reply without "code" falls back to WERR_CERTPIN_ERROR_RESPONSE's own number, and that
        // number then goes through the same mapping.
        errorCode = convertError(response.optInt("code", WErrorCode.WERR_CERTPIN_ERROR_RESPONSE.getErrorCode()));
        JSONObject errorDetails = response.optJSONObject("errorDetails");

        if (errorDetails != null) {
            failCount = errorDetails.optInt("passwordFailCount", -1);
            failCountLimit = errorDetails.optInt("passwordFailCountLimit", -1);
        }
    }

    public int getCode() {
        // Re-reads the raw server code from the stored JSON, so it can differ from the mapped
        // getErrorCode value.
        return response.optInt("code", WErrorCode.WERR_CERTPIN_ERROR_RESPONSE.getErrorCode());
    }

    public WErrorCode getErrorCode() {
        return errorCode;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getFailCountLimit() {
        return failCountLimit;
    }

    @Override
    public String getMessage() {
        // The message is taken from the reply rather than from the superclass. The whole JSON text
        // is used when the reply has no "message".
        return response.optString("message", response.toString());
    }

    public JSONObject getResponse() {
        return response;
    }
    
}
