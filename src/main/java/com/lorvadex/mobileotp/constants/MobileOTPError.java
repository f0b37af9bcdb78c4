/*
 * Defines the OTP error catalogue, built the same way as the auth one but with codes in the E1xxx
 * range. Each constant holds a code and a message, and getByCode resolves a code string to its
 * constant through a map that is populated from values() when the class initializes.
 */
package com.lorvadex.mobileotp.constants;

import java.util.HashMap;
import java.util.Map;

public enum MobileOTPError {

    /**
     * getByCode returns this for codes that are unknown or null.
     */
    COMMON_NULL("", "확인되지 않은 오류메시지입니다."),
    COMMON_SUCCESS("00000", "성공"),
    COMMON_FAIL_GENERAL("E1000", "General Fail"),
    COMMON_FAIL_CONNECTION("E1001", "Connection Fail"),
    COMMON_FAIL_NOT_INITIALIZE("E1002", "초기화가 수행되지 않았습니다."),
    COMMON_FAIL_NOT_SUPPORT_OS_VERSION("E1003", "지원되지 않는 OS 버전입니다."),
    COMMON_FAIL_NOT_EXIST_PARAMETER("E1004", "필수 파라메터가 누락되었습니다."),
    COMMON_FAIL_INVALID_PARAMETER("E1005", "파라메터가 유효하지 않습니다."),
    COMMON_FAIL_TLV_PARSING("E1006", "TLV parsing error"),
    COMMON_FAIL_NOT_SUPPORTED("E1007", "Not Supported"),
	COMMON_FAIL_ALREADY_INITIALIZE("E1008", "초기화가 이미 수행되었습니다."),
    COMMON_FAIL_INITIALIZE("E1009", "초기화에 실패하였습니다."),
    COMMON_FAIL_SET_DEVICEID("E1010", "device ID 변경에 실패하였습니다."),
	COMMON_FAIL_INVALID_KEY("E1011", "keyAlias가 유효하지 않습니다."),
    
	GET_INFO_FAIL_GENERAL_OTP("E1100", "OTP 정보 조회 중 오류가 발생하였습니다."),
	GET_INFO_NOT_EXIST_ISSUED_OTP("E1101", "발급된 OTP 정보가 존재하지 않습니다."),
	GET_INFO_FAIL_VERSION("E1102", "mSafeBox/Library 버전 조회 중 오류가 발생하였습니다."),
	
    ISSUE_FAIL_GENERAL_OTP("E1200", "OTP 발급 중 오류가 발생하였습니다."),
	ISSUE_FAIL_ALREADY_EXIST_OTP("E1201", "이미 발급된 otpAlias입니다."),
	ISSUE_FAIL_NOT_AVAILABLE_SLOT("E1202", "발급 가능한 공간이 없습니다."),

	SIGN_FAIL_GENERAL_OTP("E1203", "OTP 생성 중 오류가 발생하였습니다."),
	DISCARD_FAIL_GENERAL_OTP("E1204", "OTP 폐기 중 오류가 발생하였습니다."),
	
	DATA_FAIL_ENCRYPTION("E1300", "데이터 암호화에 실패하였습니다."),
	DATA_FAIL_DECRYPTION("E1301", "데이터 복호화에 실패하였습니다.")
    ;

    private final String code;
    private final String msg;

    /**
     * Declared before the static block so that it exists when the block fills it. The codes are
     * the keys, so each code must be distinct, or a later constant replaces an earlier one.
     */
    private static final Map<String, MobileOTPError> findMap = new HashMap<String, MobileOTPError>();
    static {
        for (MobileOTPError code : values()) {
            findMap.put(code.getCode() , code);
        }
    }

    MobileOTPError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Example: "E1201" returns ISSUE_FAIL_ALREADY_EXIST_OTP, while "E9999" finds no entry and
     * returns COMMON_NULL.
     */
    public static MobileOTPError getByCode(String code) {
    	MobileOTPError type = findMap.get(code);

        if(type == null) {
            return COMMON_NULL;
        }

        return type;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
