package unnamed

/**
 * 정부앱 미설치 시 사용하는 예외
 *
 * - errorMessage: 사용자에게 보여줄 메시지
 */
data class RawGovernmentAppNotInstalledException(
    override val errorMessage: String? = null
) : BaseException(errorMessage)
