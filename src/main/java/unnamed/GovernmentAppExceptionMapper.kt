package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.GovernmentAppExceptionType

/**
 * 정부 앱 및 SafeWallet 예외를 서비스 용도 예외로 변환하는 매퍼
 */
object GovernmentAppExceptionMapper {
    
    /**
     * 원본 예외를 서비스 예외로 변환
     * @param e 원본 예외
     * @return 서비스 예외
     */
    fun toServiceException(e: Throwable): GovernmentAppException = when (e) {
        is GovernmentAppNotInstalledException -> GovernmentAppException(
            e.errorMessage, GovernmentAppExceptionType.GOVERNMENT_APP_NOT_INSTALLED
        )
        is GovernmentAppVcsEmptyException -> GovernmentAppException(
            e.errorMessage, GovernmentAppExceptionType.GOVERNMENT_APP_SERVICE_VCS_EMPTY
        )
        is GovernmentAppServiceErrorException -> GovernmentAppException(
            e.errorMessage, GovernmentAppExceptionType.GOVERNMENT_APP_SERVICE_ERROR
        )
        is SafeWalletDeviceNotSupportedException -> GovernmentAppException(
            e.message, GovernmentAppExceptionType.SAFE_WALLET_DEVICE_NOT_SUPPORTED
        )
        is RawSafeWalletServiceNotInstalledException -> GovernmentAppException(
            e.errorMessage, GovernmentAppExceptionType.SAFE_WALLET_SERVICE_NOT_INSTALLED
        )
        is SafeWalletException -> GovernmentAppException(
            e.errorMessage, GovernmentAppExceptionType.SAFE_WALLET_SERVICE_ERROR
        )
        is GovernmentAppException -> e
        else -> GovernmentAppException(
            e.message, GovernmentAppExceptionType.UNKNOWN
        )
    }

}
