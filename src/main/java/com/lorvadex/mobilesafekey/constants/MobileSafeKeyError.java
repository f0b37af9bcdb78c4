/*
 * Enumerates the library's result codes, each with a code string, an English comment and a message
 * that is Korean for many entries. A static initializer indexes every constant by its code in a
 * HashMap. getByCode then resolves a code string back to its constant and returns COMMON_NULL for
 * anything unknown. The accessors return the three fields unchanged.
 */
package com.lorvadex.mobilesafekey.constants;

import java.util.HashMap;
import java.util.Map;

public enum MobileSafeKeyError {

    /**
     * Fallback returned by getByCode when no constant has the requested code, including a null
     * code, since HashMap.get returns null for a missing key.
     */
    COMMON_NULL("", "error code not defined", "확인되지 않은 오류메시지입니다."),
    /**
     * The only success entry; every other constant here describes a failure.
     */
    COMMON_SUCCESS("0000", "success", "성공"),
    COMMON_FAIL_GENERAL("E000", "General Fail (Unknown Error)", "General Fail"),
    COMMON_FAIL_CONNECTION("E001", "Connection Fail", "Connection Fail"),
    COMMON_FAIL_SELECT_APPLET("E002", "Select Applet Fail", "Select Applet Fail"),
    COMMON_FAIL_GET_CHALLENGE("E003", "Get Challenge Fail", "Get Challenge Fail"),
    COMMON_FAIL_CR_NULL("E004", "CR is Null", "CR is Null"),
    COMMON_FAIL_CRYPYOGRAM_NULL("E005", "MA Cryptogram is Null", "MA Cryptogram is Null"),
    COMMON_FAIL_MUTUALAUTH("E006", "MutualAuth Fail", "MutualAuth Fail"),
    COMMON_FAIL_SELECT_FILE_BY_INDEX("E007", "Select File By Index Fail", "Select File By Index Fail"),
    COMMON_FAIL_SELECT_FILE_BY_OC("E008", "Select File By OC Fail", "Select File By OC Fail"),
    COMMON_FAIL_GENERAL_EXCEPTION("E009", "General Exception", "General Exception"),
    COMMON_FAIL_NOT_INITIALIZE("E010", "Not Initialize", "초기화가 수행되지 않았습니다."),
    COMMON_FAIL_INVALID_PARAMETER("E011", "Invalid Parameter ", "파라메터가 유효하지 않습니다."),
    COMMON_FAIL_NOT_SUPPORT_OS_VERSION("E012", "Not Support OS Version", "지원되지 않는 OS 버전입니다."),
    COMMON_FAIL_PKI_DATA_PARSING_FAIL("E013", "PKI Data Parsing Fail", "인증서 데이터 추출 중 오류가 발생했습니다."),
    COMMON_FAIL_SET_KEY_FAIL("E014", "Set Key Fail", "Set Key Fail"),
    COMMON_FAIL_NOT_SUPPORTED("E015", "Not Supported", "Not Supported"),
    COMMON_FAIL_ALREADY_INITIALIZE("E016", "Already Initialize", "초기화가 이미 수행되었습니다."),
    COMMON_FAIL_RESET_DATA("E018", "Reduce PublicKey MAX Size Error", "데이터 reset에 실패하였습니다."),
    COMMON_FAIL_DUMP_DATA("E019", "Reduce PublicKey MAX Size Error", "데이터 dump에 실패하였습니다."),
    COMMON_FAIL_PERSO_DATA_DAMAGED("E020", "Reduce PublicKey MAX Size Error", "perso 데이터가 손상되었습니다. resetData를 수행해주세요."),
    COMMON_FAIL_PERSO_DATA_NOT_ACCESS("E021", "Reduce PublicKey MAX Size Error", "perso 데이터에 접근이 불가능합니다. resetData를 수행해주세요."),
    COMMON_FAIL_NOT_EXIST_DATA("E022", "Reduce PublicKey MAX Size Error", "dump/reset 할 데이터가 존재하지 않습니다."),
    ACCCESS_FAIL_INVALID_KEY("E100", "Invalid Access Key", "Invalid Access Key"),
    ACCESS_SET_FAIL_NOT_EXIST_KEY("E101", "Not Exist Access Key", "Access Key가 존재하지 않습니다."),
    ACCESS_SET_FAIL_ALREADY_EXIST_KEY("E102", "Already Exist Access Key", "Access Key가 이미 존재합니다."),
    ACCESS_SET_FAIL_ADD_KEY("E103", "AccessKey Add Fail", "AccessKey 추가에 실패하였습니다."),
    ACCESS_SET_FAIL_REMOVE_KEY("E104", "AccessKey Remove Fail", "AccessKey 삭제에 실패하였습니다."),
    GET_INFO_FAIL_GENERAL_KEY("E200", "General Get Info Data Fail", "Key 정보 조회 중 오류가 발생했습니다."),
    GET_INFO_NOT_EXIST_ISSUED_KEY("E201", "Not Exist Issued Key", "활성화된 Key 정보가 존재하지 않습니다."),
    GET_VERSION_FAIL_GENERAL_KEY("E202", "General Get Version Fail", "mSafeBox/Library 버전 조회 중 오류가 발생했습니다."),
    GET_PUBLICKEY_FAIL_GENERAL_KEY("E203", "General Get PublicKey Fail", "public key 조회 중 오류가 발생했습니다."),
    ISSUE_FAIL_GENERAL_KEY("E300", "General Issue Key Fail", "키 활성화 중 오류가 발생했습니다."),
    ISSUE_FAIL_ALREADY_EXIST_KEY("E301", "Already Exist Issued Key", "\t이미 활성화된 keyAlias입니다."),
    ISSUE_FAIL_NOT_AVAILABLE_SLOT_KEY("E302", "Not Available Slot", "발급 가능한 Slot이 없습니다."),
    SIGN_FAIL_GENERAL_KEY("E303", "General Sign Key Fail", "서명 중 오류가 발생했습니다."),
    DISCARD_FAIL_GENERAL_KEY("E304", "General Discard Key Fail", "키 폐기 중 오류가 발생했습니다."),
    DATA_FAIL_ENCRYPTION("E400", "Encryption Fail", "데이터 암호화에 실패하였습니다."),
    DATA_FAIL_DECRYPTION("E401", "Decryption Fail", "데이터 복호화에 실패하였습니다."),
    DATA_FAIL_WRONG_KEY_LENGTH("E402", "Wrong Key Length", "Wrong Key Length"),
    PERSO_FAIL_SAVE_DATA("E500", "Error Save Data", "데이터 저장에 실패하였습니다."),
    PERSO_FAIL_RESTORE_DATA("E501", "Error Restore Data", "데이터 추출에 실패하였습니다."),
    PERSO_FAIL_REMOVE_DATA("E502", "Error Remove Data", "데이터 삭제에 실패하였습니다."),
    PERSO_FAIL_NOT_EXIST_DATA("E503", "Not Exist Data", "데이터가 존재하지 않습니다."),
    PERSO_FAIL_ALREADY_DATA("E504", "Already Exist Data", "dataAlias에 데이터가 이미 존재합니다."),
    PERSO_FAIL_INQUIRY_DATA("E505", "Error Inqury Data", "데이터 조회에 실패하였습니다."),
    /**
     * Shares code E504 with PERSO_FAIL_ALREADY_DATA. Because it is declared later, its put
     * overwrites the earlier entry in findMap, so getByCode("E504") returns this constant, never
     * PERSO_FAIL_ALREADY_DATA.
     */
    PERSO_FAIL_GETDATALIST_NO_DATA("E504","GetDataList Not Exist Data", "저장된 데이터가 없습니다."),
    COMMON_FAIL_MCERT_LIBRARY("E600", "MCert Library Error", "MCert Library Error"),
    COMMON_FAIL_MCERT_LICENSE("E601", "Invalid MCert License", "Invalid MCert License"),
    COMMON_FAIL_MCERT_APP_ID("E602", "Invalid App ID", "Invalid App ID");

    /**
     * Code-to-constant index, filled once during class initialization and afterwards only read by
     * getByCode.
     */
    private static final Map<String, MobileSafeKeyError> findMap = new HashMap<>();

    static {
        // Runs after all enum constants are constructed, since Java initializes enum constants
        // before later static blocks; values() yields them in declaration order, so for a repeated
        // code the last declared constant wins.
        MobileSafeKeyError[] codeList = MobileSafeKeyError.values();
        for (MobileSafeKeyError code : codeList) {
            findMap.put(code.getCode(), code);
        }
    }

    /**
     * Lookup key for getByCode, e.g. "E011" for COMMON_FAIL_INVALID_PARAMETER.
     */
    private final String code;

    /**
     * English description; unlike code, it plays no part in lookup.
     */
    private final String comment;

    /**
     * Message text, Korean for many entries and English for others such as COMMON_FAIL_GENERAL.
     */
    private final String msg;

    MobileSafeKeyError(String code, String comment, String msg) {
        this.code = code;
        this.comment = comment;
        this.msg = msg;
    }


    /**
     * Resolves a code string with one map lookup, so the result is never null. For example "E300"
     * gives ISSUE_FAIL_GENERAL_KEY, while "E999" matches nothing and gives COMMON_NULL.
     */
    public static MobileSafeKeyError getByCode(String code) {
        MobileSafeKeyError result = findMap.get(code);
        return result != null ? result : COMMON_NULL;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getMsg() {
        return msg;
    }

}
