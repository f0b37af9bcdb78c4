/*
 * Wraps an error's code, message, location, type and optional M900Message as an exception whose
 * message is errorMessage. When not given, location is REMOTE, type is UNKNOWN and the rest are
 * null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message

data class ErrorResult(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.REMOTE,
    override val type: ExceptionType = ExceptionType.UNKNOWN,
    override val m900Message: M900Message? = null,
) : Exception(errorMessage), ErrorDetails {
    override fun toString(): String {
        // Builds the text by concatenation, so a null field prints as null, and m900Message
        // follows type with no label.
        return "VerifierServerException(errorCode=" + errorCode + ", errorMessage=" + errorMessage +
            ", location=" + location + ", type=" + type + "" + m900Message + ")"
    }
}
