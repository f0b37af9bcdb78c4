/*
 * Turns a caught Throwable into this module's exception types by giving RemoteErrorMapper one of
 * two factory functions. toException gets a MessageException that can carry an M900Message, while
 * toThrowable gets a LocatedException without one. RemoteErrorMapper supplies the name,
 * description, location and type, and the factories only pass those values into the constructors.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

object ExceptionMapper3 {
    fun toException(e: Throwable): MessageException {
        return RemoteErrorMapper.mapRemoteError(e, ::createException)
    }

    /**
     * The declared return type is Throwable, so callers cannot count on getting a LocatedException
     * back.
     */
    fun toThrowable(e: Throwable): Throwable {
        return RemoteErrorMapper.mapRemoteErrorWith(e, ::createDetailedException)
    }

    private fun createException(name: String?, description: String, location: ExceptionLocation, type: ExceptionType, message: M900Message?): MessageException {
        return MessageException(
            name = name,
            description = description,
            location = location,
            type = type,
            message = message,
        )
    }

    private fun createDetailedException(
        name: String?,
        description: String,
        location: ExceptionLocation,
        type: ExceptionType,
    ): LocatedException {
        return LocatedException(
            name = name,
            description = description,
            location = location,
            type = type,
        )
    }
}
