package unnamed

/**
 * 서비스 예외 클래스
 */
open class ServiceException(
    /**
     * 에러 코드
     */
    open val errorCode: String? = null,
    /**
     * 에러 메시지
     */
    open val errorMessage: String?
) : Exception(errorMessage)
