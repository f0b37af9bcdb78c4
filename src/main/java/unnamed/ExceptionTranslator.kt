package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionWalletType

/**
 * 예외 번역기.
 *
 * 예외를 내부 예외로 감싸고, 유형별 맥락을 붙인다.
 */
object ExceptionTranslator {
    /**
     * 예외 번역을 수행한다.
     *
     * @param cause 발생한 예외.
     */
    fun wrapException(cause: Throwable): Throwable {
        return ErrorMapper.mapException(
            cause = cause,
            logLocation = null,
            wrapperFactory = ::buildLocatedException
        )
    }

    /**
     * 지갑 예외를 번역한다.
     *
     * 예외를 지갑 예외(ExceptionWalletType 기반)로 감싸고, VC / VC 발급 등 세부 분기를 반영한다.
     *
     * @param cause 원본 예외.
     * @param message VC 발급 예외에 전달할 메시지.
     */
    fun wrapWallet(cause: Throwable, message: String? = null): Throwable {
        return ErrorMapper.mapWallet(cause, fun(
            errorMessage: String?,
            logReference: String,
            logLocation: String?,
            type: ExceptionWalletType,
        ): Throwable {
            return ExceptionFactory.create(
                errorMessage, logReference, logLocation, ExceptionLocation.WALLET, ExceptionType.COMMON
            ) {
                mapWalletException(
                    type = type, message = errorMessage, logReference = logReference,
                    logLocation = logLocation, logMessage = message, cause = cause
                )
            }
        })
    }

    /**
     * 인증 예외를 번역한다.
     *
     * 예외를 인증 예외(ExceptionWalletType 기반)로 감싸고, PIN 인증 등 세부 분기를 반영한다.
     *
     * @param cause 원본 예외.
     * @param message PIN 인증 예외에 전달할 메시지.
     */
    fun wrapAuth(cause: Throwable, message: String? = null): Throwable {
        return ErrorMapper.mapAuth(cause, fun(
            errorMessage: String?,
            logReference: String,
            logLocation: String?,
            type: ExceptionWalletType,
        ): Throwable {
            return ExceptionFactory.create(
                errorMessage, logReference, logLocation, ExceptionLocation.WALLET, ExceptionType.COMMON
            ) {
                mapAuthException(
                    type = type, message = errorMessage, logReference = logReference,
                    logLocation = logLocation, logMessage = message, cause = cause
                )
            }
        })
    }

    /**
     * VP 예외를 번역한다.
     *
     * 예외를 VP 예외(ExceptionWalletType 기반)로 감싸고, 요청 VP / 가용 자격증명 VP 등 세부 분기를 반영한다.
     *
     * @param cause 원본 예외.
     */
    fun wrapVp(cause: Throwable): Throwable {
        return ErrorMapper.mapVp(cause, fun(
            errorMessage: String?,
            logReference: String,
            logLocation: String?,
            type: ExceptionWalletType,
        ): Throwable {
            return ExceptionFactory.create(
                errorMessage, logReference, logLocation, ExceptionLocation.WALLET, ExceptionType.COMMON
            ) {
                mapVpException(
                    type = type, message = errorMessage, logReference = logReference,
                    logLocation = logLocation, cause = cause
                )
            }
        })
    }

    /**
     * 기본 예외 래퍼를 생성한다.
     *
     * @param message 예외 메시지.
     * @param logReference 로그 참조값.
     * @param location 예외 위치.
     * @param type 예외 유형.
     * @param logLocation 로그 위치.
     */
    private fun buildLocatedException(
        message: String?,
        logReference: String,
        location: ExceptionLocation,
        type: ExceptionType,
        logLocation: String?,
    ): Throwable {
        return ExceptionFactory.create(message, logReference, logLocation, location, type) {
            WalletException(message, logReference, logLocation, location, type)
        }
    }

    /**
     * 지갑 예외 래퍼를 생성한다.
     *
     * @param type 지갑 예외 타입.
     * @param message 예외 메시지.
     * @param logReference 로그 참조값.
     * @param logLocation  로그 위치.
     * @param logMessage   VC 발급 예외에 전달할 메시지.
     * @param cause 원본 예외. 해당하지 않는 타입이면 그대로 반환된다.
     */
    private fun mapWalletException(
        type: ExceptionWalletType,
        message: String?,
        logReference: String,
        logLocation: String?,
        logMessage: String?,
        cause: Throwable,
    ): Throwable {
        return when (type) {
            ExceptionWalletType.WALLET -> WalletException(
                message,
                logReference,
                logLocation
            )

            ExceptionWalletType.WALLET_VC -> WalletVcException(
                message,
                logReference,
                logLocation
            )

            ExceptionWalletType.WALLET_VC_ISSUANCE -> VcIssuanceException(
                message, logReference, logLocation,
                logMessage = logMessage
            )

            else -> cause
        }
    }

    /**
     * 인증 예외 래퍼를 생성한다.
     *
     * @param type 지갑 예외 타입.
     * @param message 예외 메시지.
     * @param logReference 로그 참조값.
     * @param logLocation  로그 위치.
     * @param logMessage   PIN 인증 예외에 전달할 메시지.
     * @param cause 원본 예외. 해당하지 않는 타입이면 그대로 반환된다.
     */
    private fun mapAuthException(
        type: ExceptionWalletType,
        message: String?,
        logReference: String,
        logLocation: String?,
        logMessage: String?,
        cause: Throwable,
    ): Throwable {
        return when (type) {
            ExceptionWalletType.WALLET -> WalletException(
                message,
                logReference,
                logLocation
            )

            ExceptionWalletType.WALLET_AUTHENTICATE -> WalletAuthenticateException(
                message,
                logReference, logLocation
            )

            ExceptionWalletType.WALLET_AUTHENTICATE_PIN -> WalletPinException(
                message, logReference, logLocation,
                logMessage = logMessage
            )

            else -> cause
        }
    }

    /**
     * VP 예외 래퍼를 생성한다.
     *
     * @param type 지갑 예외 타입.
     * @param message 예외 메시지.
     * @param logReference 로그 참조값.
     * @param logLocation  로그 위치.
     * @param cause 원본 예외. 해당하지 않는 타입이면 그대로 반환된다.
     */
    private fun mapVpException(
        type: ExceptionWalletType,
        message: String?,
        logReference: String,
        logLocation: String?,
        cause: Throwable,
    ): Throwable {
        return when (type) {
            ExceptionWalletType.WALLET -> WalletException(
                message,
                logReference, logLocation
            )

            ExceptionWalletType.WALLET_VP -> VpException(
                message,
                logReference, logLocation
            )

            ExceptionWalletType.WALLET_REQUEST_VP -> RequestVpException(
                message, logReference, logLocation
            )

            ExceptionWalletType.WALLET_VP_AVAILABLE_CREDENTIALS -> VpAvailableCredentialsException(
                message, logReference, logLocation
            )

            else -> cause
        }
    }
}
