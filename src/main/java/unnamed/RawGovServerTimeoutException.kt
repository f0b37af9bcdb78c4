package unnamed

/**
 * Gov 서버 타임아웃 에러
 *
 * @property errorCode 에러 코드
 * @property errorMessage 에러 메세지
 * @property errorDetailMessage 에러 상세 메세지
 */
data class RawGovServerTimeoutException(
    override val errorCode: Int = 0,
    override val errorMessage: String? = null,
    override val errorDetailMessage: String? = null
) : RawGovServerError(errorCode, errorMessage, errorDetailMessage)
