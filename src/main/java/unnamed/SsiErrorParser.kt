package unnamed

import com.dalridex.oqf.mobileid.data.repository.model.SsiErrorCode

/**
 * SSI 에러 메시지 파서
 */
object SsiErrorParser {

    /**
     * 에러 메시지에서 에러 코드를 추출
     * 
     * @param errorMessage SSI에서 반환된 에러 메시지
     * @return SsiErrorCode enum 값
     */
    fun parseErrorCode(errorMessage: String?): SsiErrorCode {
        if (errorMessage != null) {
            val errorCode = errorMessage.toIntOrNull()
            errorCode?.let {
                return fromValue(it)
            }
        }
        return SsiErrorCode.UNKNOWN
    }

    /**
     * 에러 메시지가 만료된 인증 토큰 에러인지 확인
     * 
     * @param errorMessage SSI에서 반환된 에러 메시지
     * @return 만료된 인증 토큰 에러 여부
     */
    fun isExpiredAuthTokenError(errorMessage: String?): Boolean {
        val errorCode = parseErrorCode(errorMessage)
        return isExpiredAuthToken(errorCode)
    }

    /**
     * 값에 해당하는 에러 코드를 반환 (없으면 UNKNOWN)
     */
    fun fromValue(value: Int): SsiErrorCode =
        SsiErrorCode.entries.firstOrNull { it.value == value } ?: SsiErrorCode.UNKNOWN

    /**
     * 에러 코드가 만료된 인증 토큰 에러인지 확인
     */
    fun isExpiredAuthToken(errorCode: SsiErrorCode): Boolean = errorCode == SsiErrorCode.EXPIRED_AUTH_TOKEN
}
