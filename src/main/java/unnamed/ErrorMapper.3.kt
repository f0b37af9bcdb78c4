package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

class ErrorMapper private constructor() {
    companion object {
        /**
         * Makes INSTANCE a plain static field, so Java callers read ErrorMapper.INSTANCE without a
         * getter.
         */
        @JvmField
        val INSTANCE = ErrorMapper()
    }

    fun toErrorInfo(exception: Throwable): IdentifyVerificationException {
        return when (exception) {
            is CasException -> {
                val errorCode = exception.errorCode
                // Falls back to the Throwable message when the CAS message is null; if both are
                // null, errorMessage stays null here, unlike the other branches.
                val errorMessage = exception.errorMessage ?: exception.message
                IdentifyVerificationException(
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    developerMessage = exception.developerMessage,
                    location = ExceptionLocation.CAS,
                    type = ExceptionType.COMMON
                )
            }
            is SecureException -> {
                // The numeric resultCode is passed on in its string form.
                val errorCode = exception.resultCode.toString()
                // The toString fallback means this branch always supplies a non-null message.
                val errorMessage = exception.errorMessage ?: exception.message ?: exception.toString()
                IdentifyVerificationException(
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                    location = ExceptionLocation.SECURE,
                    type = ExceptionType.COMMON
                )
            }
            else -> {
                // No errorCode or developerMessage is passed, so whatever defaults the constructor
                // has apply.
                IdentifyVerificationException(
                    errorMessage = exception.message ?: exception.toString(),
                    location = ExceptionLocation.UNKNOWN,
                    type = ExceptionType.UNKNOWN
                )
            }
        }
    }

    fun toDomainException(exception: Throwable): Throwable {
        return when (exception) {
            is RawCasServerNotInitializedException -> {
                return CasServerNotInitializedException(
                    errorCode = exception.errorCode,
                    errorMessage = exception.errorMessage ?: exception.message,
                    systemStatus = exception.systemNotInitializedStatus?.toSystemNotInitializedStatus()
                )
            }
            is RawCasServerMaintenanceException -> {
                return CasServerMaintenanceException(
                    errorCode = exception.errorCode,
                    errorMessage = exception.errorMessage ?: exception.message,
                    systemStatus = exception.systemMaintenanceStatus?.toSystemMaintenanceStatusResult()
                )
            }
            is CasException -> {
                return ExceptionWithDetails(
                    errorCode = exception.errorCode,
                    errorMessage = exception.errorMessage ?: exception.message,
                    developerMessage = exception.developerMessage,
                    location = ExceptionLocation.CAS,
                    type = ExceptionType.COMMON
                )
            }
            else -> {
                return ExceptionWithDetails(
                    errorMessage = (exception.message ?: exception.toString()),
                    location = ExceptionLocation.UNKNOWN,
                    type = ExceptionType.UNKNOWN,
                ).apply { initCause(exception) }
            }
        }
    }
}
