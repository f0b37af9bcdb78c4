/*
 * Server-side error that carries the raw resultCode and message plus optional retry counts. parse
 * builds one from a reply and chooses which retry counts to attach. getErrorCode maps the server
 * code to the client code passed to the superclass, and getMessage fills retry placeholders into
 * the superclass message.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.license.NumberCompare;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerException extends AndroidPINsignException {

    /**
     * Both counts are 0 when the exception is built without them, while parse uses -1 internally
     * for an unknown count.
     */
    public final int pinRetryCount;
    public final int maxPinRetryCount;

    public final int resultCode;
    public final String resultMessage;

    public ServerException(int code, String msg) {
        super(getErrorCode(code),msg);
        pinRetryCount = 0;
        maxPinRetryCount = 0;
        resultCode = code;
        resultMessage = msg;
    }

    public ServerException(int code, String msg, int pinRetryCount, int maxPinRetryCount) {
        super(getErrorCode(code),msg);
        resultCode = code;
        resultMessage = msg;
        this.pinRetryCount = pinRetryCount;
        this.maxPinRetryCount = maxPinRetryCount;
    }

    /**
     * With code 64001, numberOfPasswdTypes selects the PIN counts when it matches 1 and the
     * pattern counts when it matches 2. With 0, as BaseResponse2 passes, only the presence of
     * counts decides. Each field read falls back on its own failure, so a partial reply still
     * yields an exception.
     */
    public static AndroidPINsignException parse(int numberOfPasswdTypes, String data) {

        int    resultCode       = -1;
        String resutleMsg       = "";
        int    pinReqCount      = -1;
        int    pinMaxReqCount   = -1;
        int    patternReqCount  = -1;

        int    patternMaxReqCount = -1;

        try {
            JSONObject json = new JSONObject(data);

            try {
                resultCode = json.getInt("resultCode");
            }
            catch(JSONException e) {
                e.getMessage();
            }

            try {
                resutleMsg = json.getString("errMsg");
            }
            catch(JSONException e) {
                e.getMessage();
                resutleMsg = "message not exist";
            }

            // pinFailCount overrides pinRetryCount when both appear. For example, maxPinRetryCount
            // 5 and pinFailCount 2 give 3. If maxPinRetryCount is missing, the count becomes -1.
            try {
                if(json.has("pinRetryCount"))
                    pinReqCount = json.getInt("pinRetryCount");
                if(json.has("pinFailCount"))
                    pinReqCount = json.getInt("maxPinRetryCount") - json.getInt("pinFailCount");
            }
            catch(JSONException e) {
                e.getMessage();
                pinReqCount = -1;
            }

            try {
                pinMaxReqCount = json.getInt("maxPinRetryCount");
            }
            catch(JSONException e) {
                e.getMessage();
            }

            // Pattern counts follow the same rule, using the pattern field names.
            try {
                if(json.has("patternRetryCount"))
                    patternReqCount = json.getInt("patternRetryCount");
                if(json.has("patternFailCount"))
                    patternReqCount = json.getInt("maxPatternRetryCount") - json.getInt("patternFailCount");
            }
            catch(JSONException e) {
                e.getMessage();
                patternReqCount = -1;
            }

            try {
                patternMaxReqCount = json.getInt("maxPatternRetryCount");
            }
            catch(JSONException e) {
                e.getMessage();
            }

            // If neither comparison matches, this block falls through to the general rules below.
            if(resultCode == 64001 && numberOfPasswdTypes != 0) {
                if(NumberCompare.isEqual(numberOfPasswdTypes, 1))
                    return new ServerException(resultCode, resutleMsg, pinReqCount, pinMaxReqCount);
                if(NumberCompare.isEqual(numberOfPasswdTypes, 2))
                    return new ServerException(resultCode, resutleMsg, patternReqCount, patternMaxReqCount);
            }

            // Code 64004 with a nonzero type count never carries retry counts.
            if(resultCode == 64004 && numberOfPasswdTypes != 0) {
                return new ServerException(resultCode, resutleMsg);
            }

            // PIN counts win when both are known. Pattern counts are used only when a PIN count is
            // missing and both pattern counts are present; otherwise no counts are attached. For
            // example, PIN -1/5 with pattern 2/3 gives 2 and 3, reported through the PIN count
            // getters.
            if(pinReqCount == -1 || pinMaxReqCount == -1) {

                if(patternReqCount == -1 || patternMaxReqCount == -1) {

                    return new ServerException(resultCode, resutleMsg);
                }
                else
                    return new ServerException(resultCode, resutleMsg, patternReqCount, patternMaxReqCount);
            }

            return new ServerException(resultCode, resutleMsg, pinReqCount, pinMaxReqCount);
        }
        catch(JSONException e) {

            // Data that is not JSON at all gives a plain exception with code 1002 rather than a
            // ServerException.
            return new AndroidPINsignException(1002, e.getMessage());
        }
    }

    @Override
    public final int getResultCode() {
        return resultCode;
    }

    @Override
    public final String getResultMessage() {
        return resultMessage;
    }

    @Override
    public final int getPinRetryCount() {
        return pinRetryCount;
    }

    @Override
    public final int getMaxPinRetryCount() {
        return maxPinRetryCount;
    }

    /**
     * Groups server codes into four client codes; for example, 18107 gives 1100 and 17008 gives
     * 1103. Any unlisted code, including -1 and 0, gives 1003.
     */
    private static int getErrorCode(final int resultCode) {
        int errorCode;

        switch (resultCode) {
            case 17005: case 18330:
                errorCode = 1206;
                break;
            case 12404: case 12034:
                errorCode = 1207;
                break;
            case 17015: case 18318: case 18308: case 18328: case 18348: case 18107: case 18369: case 12417: case 15031:
                errorCode = 1100;
                break;
            case 18329: case 18105: case 18349: case 18368: case 17008: case 12334: case 12416: case 15028:
                errorCode = 1103;
                break;
            default:
                errorCode = 1003;
                break;
        }
        return errorCode;
    }

    /**
     * Fills the two retry placeholders with the stored counts, for example 3 and 5. A message
     * without the placeholders comes back unchanged.
     */
    @Override
    public final String getMessage() {
        String defaultMsg = super.getMessage();
        defaultMsg = defaultMsg.replace("#pinRetryCount#", String.valueOf(this.pinRetryCount));
        defaultMsg = defaultMsg.replace("#maxPinRetryCount#", String.valueOf(this.maxPinRetryCount));
        return defaultMsg;
    }
}
