package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/**
 * 예외 객체를 생성하고, 기존 예외를 ExceptionWrapper를 통해 변환하는 팩토리.
 */
object ExceptionFactory2 {

    /**
     * 코드 기반 분기를 먼저 수행하고, 해당하지 않으면 createDetailed 결과를 반환
     */
    private fun createDetected(
        errorCode: String?,
        message: String,
        location: ExceptionLocation,
        type: ExceptionType,
        reason: String?
    ): Throwable {
        return create(
            code = errorCode,
            message = message,
            reason = reason,
            location = location,
            exceptionType = type,
            fallback = { createDetailed(errorCode, message, location, type) }
        )
    }

    /**
     * 위치/타입 정보를 포함한 기본 예외를 생성
     */
    private fun createDetailed(
        code: String?,
        message: String,
        location: ExceptionLocation,
        type: ExceptionType
    ): Throwable = ScrapingException(errorCode = code, message = message, location = location, type = type)

    /**
     * 위치/타입 정보를 포함한 AuthTokenException을 생성
     */
    private fun createFallback(
        code: String?,
        message: String,
        location: ExceptionLocation,
        type: ExceptionType
    ): Throwable = AuthTokenException(
        errorCode = code,
        message = message,
        location = location,
        type = type
    )

    /**
     * 코드 기반 분기를 먼저 수행하고, 해당하지 않으면 createFallback 결과를 반환
     */
    private fun createFallbackLocated(
        code: String?,
        message: String,
        location: ExceptionLocation,
        type: ExceptionType,
        reason: String?
    ): Throwable = create(
        code = code,
        message = message,
        reason = reason,
        location = location,
        exceptionType = type,
        fallback = { createFallback(code, message, location, type) }
    )

    /**
     * reason이 비어 있지 않으면 reason을 사유로, message를 상세 메시지로 사용하고,
     * 비어 있으면 message를 사유로 사용하며 상세 메시지는 생략한다.
     */
    private fun createCoded(
        code: String?,
        message: String,
        location: ExceptionLocation,
        type: ExceptionType,
        reason: String?,
        fallbackReason: String?
    ): Throwable {
        val resolvedReason = reason?.takeIf { it.isNotBlank() } ?: message
        val detailMessage = if (!reason.isNullOrBlank()) message else null
        return FaceRegisterTokenException(
            errorCode = code,
            reason = resolvedReason,
            location = location,
            type = type,
            message = detailMessage,
            fallbackReason = fallbackReason
        )
    }

    /**
     * message가 비어 있지 않으면 message와 reason을 그대로 사용하고,
     * 비어 있으면 reason을 메시지로 사용하며 reason은 생략한다.
     */
    private fun createReasoned(
        code: String?,
        message: String?,
        reason: String?,
        location: ExceptionLocation,
        type: ExceptionType
    ): Throwable {
        val resolvedMessage = when {
            !message.isNullOrBlank() -> message
            else -> reason
        }

        val resolvedReason = when {
            !message.isNullOrBlank() -> reason
            else -> null
        }

        return ExceptionWithReason(
            errorCode = code,
            message = resolvedMessage,
            location = location,
            type = type,
            reason = resolvedReason
        )
    }

    /**
     * 코드 기반 분기를 먼저 수행하고, 해당하지 않으면 message와 reason을 바꿔 createReasoned 결과를 반환
     */
    private fun createReasonedLocated(
        code: String?,
        message: String,
        location: ExceptionLocation,
        type: ExceptionType,
        reason: String?
    ): Throwable = create(
        code = code,
        message = message,
        reason = reason,
        location = location,
        exceptionType = type,
        fallback = { createReasoned(code, reason, message, location, type) }
    )

    /**
     * ExceptionWrapper를 통해 기존 Throwable을 createDetected 기반으로 변환한다.
     */
    fun wrapDetailed(e: Throwable): Throwable = ExceptionWrapper.wrap(
        error = e,
        fallbackConverter = null,
        locatedConverter = ::createDetected
    )

    /**
     * ExceptionWrapper를 통해 기존 Throwable을 createFallbackLocated 기반으로 변환한다.
     */
    fun wrapFallback(e: Throwable): Throwable = ExceptionWrapper.wrap(
        error = e,
        fallbackConverter = null,
        locatedConverter = ::createFallbackLocated
    )

    /**
     * ExceptionWrapper를 통해 기존 Throwable을 createCoded / createReasonedLocated 기반으로 변환한다.
     */
    fun wrapCoded(e: Throwable): Throwable = ExceptionWrapper.wrap(
        error = e,
        fallbackConverter = ::createCoded,
        locatedConverter = ::createReasonedLocated
    )

    /**
     * 공통 생성 로직.
     * - 코드 기반 분기 먼저 실행
     * - 모두 해당하지 않으면 fallback 결과 반환
     */
    fun create(
        code: String?,
        message: String?,
        reason: String?,
        location: ExceptionLocation,
        exceptionType: ExceptionType,
        fallback: () -> Throwable
    ): Throwable =
        if (isValidCode(code)) {
            WalletTokenExpiredException(
                errorCode = code,
                message = message,
                reason = reason,
                location = location,
                type = exceptionType
            )
        } else if (isExpiredAuthTokenError(code)) {
            AuthTokenExpiredException(
                errorCode = code,
                message = message,
                reason = reason,
                location = location,
                type = exceptionType
            )
        } else {
            fallback()
        }
}
