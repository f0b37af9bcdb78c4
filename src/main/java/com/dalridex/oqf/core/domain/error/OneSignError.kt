package com.dalridex.oqf.core.domain.error

/**
 * OneSign 본원 에러를 객체화 하기 위한 정보
 */
data class OneSignError(
    val resultCode: Int,
    /** 에러 코드 */
    val errorCode: Int,
    /** 서비스 서버로 전달되는 코드 */
    val storeErrorCode: String,
    /** 에러 메세지 */
    val errorMessage: String,
    /** 실패횟수 */
    val pinFailCount: Int,
    /** 최대 실패 가능횟수 */
    val pinMaxRetryCount: Int,
    val isStoreBroken: Boolean,
): DomainError {
    /**
     * The first non-empty source wins: resultCode, then errorCode, then storeErrorCode, else
     * "-9999". With resultCode 0 and errorCode 1203, this gives "1203".
     */
    val rawCode: String
        get() = when {
            resultCode != 0 -> "$resultCode"
            errorCode != 0 -> "$errorCode"
            storeErrorCode.isNotEmpty() -> storeErrorCode
            else -> "-9999"
        }

    /**
     * Example: "OneSign(1203)".
     */
    val displayCode: String get() = "OneSign($rawCode)"
}
