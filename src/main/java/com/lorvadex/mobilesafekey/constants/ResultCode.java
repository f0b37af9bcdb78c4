package com.lorvadex.mobilesafekey.constants;

/**
 * Code and user message that MobileSafeKey hands to its callers for a code of the inner library.
 * The code is looked up in MobileSafeKeyError; an unknown code maps to COMMON_NULL, whose code is
 * empty.
 */
public final class ResultCode {

    public static final ResultCode SUCCESS = fromCode(MobileSafeKeyError.COMMON_SUCCESS.getCode());

    private final MobileSafeKeyError error;

    private ResultCode(MobileSafeKeyError error) {
        this.error = error;
    }

    public static ResultCode fromCode(String code) {
        return new ResultCode(MobileSafeKeyError.getByCode(code));
    }

    public String getCode() {
        return error.getCode();
    }

    public String getMessage() {
        return error.getMsg();
    }
}
