/*
 * Defines the checked exception for the Android layer. Each instance carries a numeric error code
 * drawn from the grouped constants below. It can also hold a ServerException result, local retry
 * counts and a store error code. When a ServerException is the cause, the result accessors read
 * its resultCode, resultMessage and retry counts. Otherwise they fall back to 0, an empty string
 * and the locally set retry fields. getMessage fills retry-count placeholders from those same
 * accessors, so any setBioRetryCount call must happen before the message is read for the local
 * counts to appear in it.
 */
package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.request.ServerException;

/**
 * anroid 앱에서 발생가능한 Exception
 *
 */
public class AndroidPINsignException extends Exception {

    // android 공통
    public static final int E_Error = 1000;
    /**
     * Codes share one int space with the server-side result code held in result; getErrorCode
     * returns one of these constants, and getResultCode returns the server's value.
     */
    public static final int E_NotFoundBerry = 1001;

    // pinsign-core common 에러
    public static final int E_NetworkException = 1002;
    public static final int E_ResponseResultException = 1003;
    public static final int E_ArgumentException = 1004;
    public static final int E_EncodeException = 1005;
    public static final int E_DecodeException = 1006;
    public static final int E_InputSameException = 1007;
    public static final int E_JSONParseException = 1008;

    public static final int E_AsynExecution = 1009;
    public static final int E_EncryptBerryKeyException = 1010;
    public static final int E_DecryptBerryKeyException = 1011;
    public static final int E_SecretResProcessException = 1012;

    public static final int E_RenewError = 1013;
    public static final int E_PinCipherDecryptFail = 1014;
    public static final int E_ExternalAuthSecretDecryptFail = 1015;
    public static final int E_PinInfoDecryptFailEncryptedByPatternSecret = 1016;
    public static final int E_PinInfoDecryptFailEncryptedBySecretB = 1017;
    public static final int E_SimpleStringEncryptFail = 1018;
    public static final int E_BerryDoesNotAllowAction = 1019;
    public static final int E_MasterPasswordNotExist = 1020;
    public static final int E_InvalidPINPolicy = 1021;
    public static final int E_BerryReqGenerateException = 1022;
    public static final int E_EncodedBerryDecodeFail = 1023;
    public static final int E_MasterPasswordEncryptFail = 1024;
    public static final int E_MasterPasswordDecryptFail = 1025;
    public static final int E_PINsignCreateFail = 1026;
    public static final int E_PINsignLicenseVerifyFail = 1027;
    public static final int E_RequestSecretDecryptFail = 1028;
    public static final int E_InvalidJwsFormat = 1029;

    // 암복호화
    public static final int E_EncryptException = 1300;
    public static final int E_DecryptException = 1301;
    public static final int E_SignatureException = 1302;
    public static final int E_DigestException = 1303;

    // 생성 및 발급 관련 에러
    public static final int E_GenerateBerryReqException = 1200;
    public static final int E_GenerateSecretException = 1201;
    public static final int E_GenerateRandomException = 1202;
    /**
     * Seven constants, 1203 through 1209, are declared on this single line, so searching by line
     * will miss 1204 to 1209.
     */
    public static final int E_GeneratePinEncryptException = 1203; public static final int E_GenerateNonceException = 1204; public static final int E_GeneratePINsignSecretException = 1205; public static final int E_RevokedException = 1206; public static final int E_InvalidRefNumAuthCode = 1207; public static final int E_GenerateJWKException = 1208; public static final int E_issueFail = 1209;
    public static final int E_RenewFail = 1210;
    public static final int E_CmpError = 1211;
    public static final int E_CmpCommError = 1212;
    public static final int E_RegisterUserIsNull = 1213;

    /**
     * AndroidKeystore 사용중 exception발생시
     */
    public static final int E_AndroidKeyStoreInitException = 2000;
    public static final int E_AndroidKeyStoreEncryptException = 2001;
    public static final int E_AndroidKeyStoreDecryptException = 2002;

    /**
     * PatternException
     */
    //Pattern생성, 변경 및 등록.
    public static final int E_GetPatternException = 1501;
    public static final int E_ChangePatternException = 1502;
    public static final int E_RegisterPatternException = 1503;
    //PIN Length 설정에러
    public static final int E_PinPolicyException = 1401;        //PIN 정책 설정오류
    /**
     * Declaration order does not follow numeric order: 1400 comes after 1401 here, and later 1711
     * comes before 1710, so read ranges by value rather than position.
     */
    public static final int E_PinLengthException = 1400;        //PIN 길이 설정오류

    public static final int E_BriefSignInitFail = 2100;
    public static final int E_BriefSignFail = 2101;

    public static final int E_PatternException = 1500;


    public static final int E_NotMatchException = 1100;
    public static final int E_GeneralException = 1101;
    public static final int E_BerryLoadFail = 1102;
    public static final int E_LockException = 1103;
    public static final int E_InvalidBerryType = 1104;
    public static final int E_DoesNotAllowAction = 1105;

    // 지갑설치
    public static final int E_StoreException = 1700;

    public static final int E_StoreCreateFail = 1701;
    public static final int E_StoreGenerateKeypairFail = 1702;
    public static final int E_StoreGetPublicKeyFail = 1703;
    public static final int E_StoreGetPublicKeyInvalid = 1704;
    public static final int E_StoreGeneratedKeyPairIsNull = 1705;
    public static final int E_StoreGeneratedKeypairSignFail = 1706;
    public static final int E_StoreSaveBerryFail = 1707;

    public static final int E_StoreSignException = 1708;
    public static final int E_StoreEncryptException = 1709;

    public static final int E_StoreInvalidBerryData = 1711;

    public static final int E_StoreDecryptException = 1710;


    // 지문
    public static final int E_BioException = 1600;
    public static final int E_BioNoExistException = 1601;
    public static final int E_BioNewEnrollException = 1602;
    public static final int E_BioNotSupportException = 1603;

    // fingerprint manager auth error
    public static final int E_BioCancel                 = 1607;
    public static final int E_BioErrHwUnavailable       = 1608;
    public static final int E_BioErrTimeout             = 1610;
    public static final int E_BioErrCanceled            = 1612;
    public static final int E_BioErrLockout             = 1614;
    public static final int E_BioErrLockoutPermanent    = 1616;
    public static final int E_BioErrUserCanceled        = 1617;
    public static final int E_BioErrNoFingerprint       = 1618;
    public static final int E_BioCryptoFail             = 1627;

    // 디바이스 화면잠금 설정 안해서 지문 못쓰는경우
    public static final int E_BioScreenLockException = 1640;

    // 지문지갑 인증시
    public static final int E_BioNotRegistered = 1650;

    // 클라우드
    public static final int E_CloudUnsupported = 3001;
    public static final int E_CloudNotInitialize = 3002;
    public static final int E_CloudUnSupportJws = 3003;
    public static final int E_CloudNotRegisterPinType = 3004;
    public static final int E_CloudConnected = 3005;
    public static final int E_CloudExpireToken = 3006;
    public static final int E_CloudAutoConnect = 3007;

    public static final int E_CloudJwsFail = 3101;
    public static final int E_CloudJweFail = 3102;

    public static final int E_CloudExportFail = 3103;
    public static final int E_CloudImportFail = 3104;

    public static final int E_CloudResponseResult = 3201;
    public static final int E_CloudRegisterCertInfo= 3202;


    /**
     * These two codes sit in the 1600 range between the bio constants, although they are declared
     * after the cloud group.
     */
    public static final int E_ConfirmCredentialLockScreenException = 1690;
    public static final int E_ConfirmCredentialDecryptException = 1691;

    // MSK
    public static final int E_MSKInitFail = 1850;
    public static final int E_MSKSaveFail = 1851;
    public static final int E_MSKPersoDataDamageInitFail = 1852;

    // Sbox
    public static final int E_SboxInstallException = 1800;
    public static final int E_SboxInvalidSignature = 1801;
    public static final int E_SboxChangeAliasPasswordFail = 1803;
    public static final int E_SboxRemoveKeyFail = 1804;

    // 인증수단 미등록
    public static final int E_PatternAuthNotRegistered = 1900;
    public static final int E_BioAuthNotRegistered = 1901;
    public static final int E_ExternalAuthNotRegistered = 1902;

    /**
     * Set only when the cause or the explicit argument is a ServerException; while it is null, the
     * getters fall back to the local fields and defaults.
     */
    private ServerException result;
    private int errorCode;
    /**
     * Used only when result is null, and written only by setBioRetryCount.
     */
    private int retryCount = 0;
    private int maxRetryCount = 0;
    /**
     * Starts as an empty string, so getStoreErrorCode returns "" unless setStoreErrorCode was
     * called, including through createFromStoreError.
     */
    private String storeErrorCode = "";

    /**
     * Builds the exception with a plain message and no cause, then attaches the store error code,
     * so result stays null.
     */
    public static AndroidPINsignException createFromStoreError(final int errorCode, final String errMsg, final String storeErrorCode) {
        final AndroidPINsignException exception = new AndroidPINsignException(errorCode, errMsg);
        exception.setStoreErrorCode(storeErrorCode);
        return exception;
    }

    public AndroidPINsignException(int errorCode, String errMsg) {
        super(errMsg);
        this.errorCode = errorCode;
    }

    public AndroidPINsignException(int errorCode, Throwable throwable) {
        // Reads throwable.getMessage(), so throwable must be non-null here, or a
        // NullPointerException is thrown before the exception is built.
        this(errorCode, throwable.getMessage(), throwable);
    }

    public AndroidPINsignException(int errorCode, String errMsg, Throwable throwable) {
        super(errMsg, throwable);
        this.errorCode = errorCode;

        // instanceof is false for null and for any other Throwable type, which leaves result null
        // in those cases.
        if( throwable instanceof ServerException) {
            this.result = (ServerException) throwable;
        }
    }

    public AndroidPINsignException(int errorCode, ServerException result) {
        // result must be non-null because its message is read before delegating to the
        // three-argument ServerException constructor.
        this(errorCode, result.getMessage(), result);
    }

    /**
     * Assigns result without a type check, so a null here behaves like the plain-message
     * constructor for all result getters.
     */
    public AndroidPINsignException(int errorCode, String errMsg, ServerException result) {
        super(errMsg, result);
        this.errorCode = errorCode;
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns 0 when there is no server result, otherwise the server's resultCode field as is.
     */
    public int getResultCode() {
        if(result==null){
            return 0;
        }else{
            return result.resultCode;
        }
    }

    public String getResultMessage() {
        if(result==null){
            return "";
        }else{
            return result.resultMessage;
        }
    }

    /**
     * A server result takes precedence, so setBioRetryCount has no visible effect when result is
     * present.
     */
    public int getPinRetryCount() {
        if(result==null){
            return retryCount;
        }else{
            return result.pinRetryCount;
        }
    }

    /**
     * Follows the same precedence as getPinRetryCount: the server's maximum if a result exists,
     * otherwise the value from setBioRetryCount (0 by default).
     */
    public int getMaxPinRetryCount() {
        if(result==null){
            return maxRetryCount;
        }else{
            return result.maxPinRetryCount;
        }
    }

    /**
     * 지문 실패시 재시도 횟수 설정
     * @param failCount 지문실패횟수
     * @param max 최대 횟수
     */
    public void setBioRetryCount(int failCount, int max ) {
        maxRetryCount = max;
        // Stores the remaining attempts, not the failures: with max 5 and failCount 2, retryCount
        // is 3.
        retryCount = max - failCount;
        // Clamps negative remainders: with max 5 and failCount 7, the value -2 becomes 0.
        retryCount = Math.max(0, retryCount);
    }

    @Override
    public String getMessage() {
        // Placeholders are replaced on every call, so a message such as "left
        // #pinRetryCount#/#maxPinRetryCount#" with counts 3 and 5 becomes "left 3/5"; the stored
        // message must be non-null for replace to run.
        return super.getMessage()
                .replace("#pinRetryCount#", String.valueOf(getPinRetryCount()))
                .replace("#maxPinRetryCount#", String.valueOf(getMaxPinRetryCount()));
    }

    /**
     * Overwrites any earlier code; passing null makes the getter return null instead of the empty
     * default.
     */
    public void setStoreErrorCode(final String code) {
        storeErrorCode = code;
    }

    public String getStoreErrorCode() {
        return storeErrorCode;
    }

}
