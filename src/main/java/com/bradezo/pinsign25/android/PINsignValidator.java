/*
 * Static guards that throw AndroidPINsignException before an operation starts: code 1001 when the
 * berry info is null, and 1004 when a required parameter is missing or empty.
 */
package com.bradezo.pinsign25.android;

import android.text.TextUtils;

public abstract class PINsignValidator {

    public static void validateBerryInfo(BerryInfo berryInfo) throws AndroidPINsignException {
        if(berryInfo == null) {
            throw new AndroidPINsignException(1001, "인증서가 올바르지 않습니다.(null)");
        }
    }

    /**
     * A null value fails for any type, but emptiness is only checked for String and char[]. An
     * empty byte[] or an empty list therefore passes.
     */
    public static void validateParam(Object value, String name) throws AndroidPINsignException {
        if (value == null) {
            String message = "필수 파라미터가 누락되었습니다. (" + name + ")";
            throw new AndroidPINsignException(1004, message);
        }
        // String 형태일 경우 empty 체크
        if (value instanceof String && TextUtils.isEmpty((String) value)) {
            String message = "필수 파라미터 값이 유효하지 않습니다. (" + name + ")";
            throw new AndroidPINsignException(1004, message);
        }
        // char[] 형태일 경우 empty 체크
        if (value instanceof char[] && ((char[]) value).length == 0) {
            String message = "필수 파라미터 값이 유효하지 않습니다. (" + name + ")";
            throw new AndroidPINsignException(1004, message);
        }
    }

}
