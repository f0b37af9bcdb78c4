/*
 * Converts a caught Throwable into an app exception by passing it to SystemStatusErrorMapper
 * together with builder functions from this object, one per case that mapper can report. Three
 * entry points differ only in which cases they handle and which builders they pass. The
 * located-error builders used by mapLocatedError and mapSystemStatus route through
 * ExceptionFactory.create, while mapAllErrors builds ExceptionWithDetails directly. Each mapper
 * returns the new exception rather than throwing it, so the caller decides whether to throw.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SystemMaintenanceStatusResult
import com.dalridex.oqf.mobileid.domain.model.SystemNotInitializedStatus
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

/** Turns raw CAS server errors into the app's exception types. */
object ThrowableMapper {
    /**
     * Only the located-error case is handled here, and its lambda fallback builds
     * IdentifyVerificationException instead of ExceptionWithDetails.
     */
    fun mapLocatedError(
        error: Throwable,
    ): Throwable = SystemStatusErrorMapper.mapError(error, ::wrapLocatedError)

    /**
     * Not-initialized and maintenance results become their dedicated exceptions, while located CAS
     * errors go through ExceptionFactory with an ExceptionWithDetails fallback.
     */
    fun mapSystemStatus(
        error: Throwable,
    ): Throwable =
        SystemStatusErrorMapper.mapSystemStatusError(
            error = error,
            onNotInitialized = ::buildNotInitializedError,
            onMaintenance = ::buildMaintenanceError,
            onCasError = ::wrapLocatedException,
        )

    /**
     * Also supplies onRawError, and every builder passed here is declared to return Exception
     * rather than Throwable.
     */
    fun mapAllErrors(
        error: Throwable,
    ): Throwable =
        SystemStatusErrorMapper.mapFullError(
            error = error,
            onNotInitialized = ::buildNotInitializedException,
            onMaintenance = ::buildMaintenanceException,
            onCasError = ::buildLocatedException,
            onRawError = ::buildRawException,
        )

    /**
     * The five fields are passed twice, once as named arguments and once captured in the trailing
     * lambda, so a change to one list must be mirrored in the other.
     */
    private fun wrapLocatedError(
        errorCode: String?,
        message: String,
        displayDetail: String?,
        location: ExceptionLocation,
        actionType: ExceptionType,
    ): Throwable =
        ExceptionFactory.create(
            errorCode = errorCode,
            errorMessage = message,
            displayDetail = displayDetail,
            location = location,
            actionType = actionType,
        ) { buildLocatedError(errorCode, message, displayDetail, location, actionType) }

    /**
     * A nullable errorCode or displayDetail is forwarded as null without substitution.
     */
    private fun buildLocatedError(
        errorCode: String?,
        message: String,
        displayDetail: String?,
        location: ExceptionLocation,
        actionType: ExceptionType,
    ): Throwable =
        IdentifyVerificationException(
            errorCode = errorCode,
            errorMessage = message,
            displayDetail = displayDetail,
            location = location,
            actionType = actionType,
        )

    /**
     * A null status is forwarded unchanged, so the exception may carry no status object.
     */
    private fun buildNotInitializedError(
        errorCode: String?,
        message: String,
        status: SystemNotInitializedStatus?,
    ): Throwable =
        CasServerNotInitializedException(
            errorCode = errorCode,
            errorMessage = message,
            status = status,
        )

    private fun buildMaintenanceError(
        errorCode: String?,
        message: String,
        result: SystemMaintenanceStatusResult?,
    ): Throwable =
        SystemMaintenanceException(
            errorCode = errorCode,
            message = message,
            result = result,
        )

    /**
     * Identical to wrapLocatedError except that its lambda builds ExceptionWithDetails, which is
     * what separates mapSystemStatus from mapLocatedError.
     */
    private fun wrapLocatedException(
        errorCode: String?,
        message: String,
        displayDetail: String?,
        location: ExceptionLocation,
        actionType: ExceptionType,
    ): Throwable =
        ExceptionFactory.create(
            errorCode = errorCode,
            errorMessage = message,
            displayDetail = displayDetail,
            location = location,
            actionType = actionType,
        ) { buildLocatedErrorWithDetails(errorCode, message, displayDetail, location, actionType) }

    private fun buildLocatedErrorWithDetails(
        errorCode: String?,
        message: String,
        displayDetail: String?,
        location: ExceptionLocation,
        actionType: ExceptionType,
    ): Throwable =
        ExceptionWithDetails(
            errorCode = errorCode,
            errorMessage = message,
            displayDetail = displayDetail,
            location = location,
            actionType = actionType,
        )

    /**
     * Same construction as buildNotInitializedError, but the Exception return type lets the
     * reference fill a callback slot typed to return Exception.
     */
    private fun buildNotInitializedException(
        errorCode: String?,
        message: String,
        status: SystemNotInitializedStatus?,
    ): Exception =
        CasServerNotInitializedException(
            errorCode = errorCode,
            errorMessage = message,
            status = status,
        )

    private fun buildMaintenanceException(
        errorCode: String?,
        message: String,
        result: SystemMaintenanceStatusResult?,
    ): Exception =
        SystemMaintenanceException(
            errorCode = errorCode,
            message = message,
            result = result,
        )

    /**
     * Builds the exception directly, with no ExceptionFactory step.
     */
    private fun buildLocatedException(
        errorCode: String?,
        message: String,
        displayDetail: String?,
        location: ExceptionLocation,
        actionType: ExceptionType,
    ): Exception =
        ExceptionWithDetails(
            errorCode = errorCode,
            errorMessage = message,
            displayDetail = displayDetail,
            location = location,
            actionType = actionType,
        )

    /**
     * The message embeds the error's toString, so an IOException with message timeout yields
     * "java.io.IOException: timeout must be RawCasServerException".
     */
    private fun buildRawException(
        error: Throwable,
    ): Exception =
        IllegalStateException("$error must be RawCasServerException")
}
