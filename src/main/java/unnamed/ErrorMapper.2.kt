/*
 * Turns a throwable into an exception by passing RemoteErrorMapper a builder function.
 * RemoteErrorMapper supplies the brief message, detail, location, type and either a key or an
 * M900Message. The private builders only pack those values into ExceptionDetail or ErrorResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

object ErrorMapper {

    fun toDetailError(throwable: Throwable): Exception {
        // Passing ::mapDetail leaves the choice of field values to RemoteErrorMapper, while this
        // object decides which type they are packed into.
        return RemoteErrorMapper.mapRemoteDetailError(throwable, ::mapDetail)
    }

    private fun mapDetail(
        briefMessage: String?,
        detail: String,
        location: ExceptionLocation,
        type: ExceptionType,
        key: String?
    ): ExceptionDetail {
        return ExceptionDetail(
            briefMessage = briefMessage,
            detail = detail,
            key = key,
            location = location,
            type = type
        )
    }

    fun toMessageError(throwable: Throwable): Exception {
        // Follows the same path as toDetailError, but the builder receives an optional M900Message
        // instead of a key and produces an ErrorResult.
        return RemoteErrorMapper.mapRemoteMessageError(throwable, ::mapMessage)
    }

    private fun mapMessage(
        briefMessage: String?,
        detail: String,
        location: ExceptionLocation,
        type: ExceptionType,
        message: M900Message?
    ): ErrorResult {
        return ErrorResult(
            briefMessage = briefMessage,
            detail = detail,
            location = location,
            type = type,
            message = message
        )
    }
}
