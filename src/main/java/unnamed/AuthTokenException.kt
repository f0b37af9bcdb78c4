/*
 * Represents an auth-token error with an optional code and message plus a location and type, all
 * passed on to ServiceException. It implements data-class behaviour by hand: positional
 * destructuring, copy with per-field overrides, a readable string form, and equality and hashing
 * over the four fields.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionLocation
import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.ExceptionType

class AuthTokenException(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    override val location: ExceptionLocation = ExceptionLocation.UNKNOWN,
    override val type: ExceptionType = ExceptionType.UNKNOWN
) : ServiceException(errorCode, errorMessage, location, type) {
    /**
     * Title and description mirror the code and message, so both are null when those are omitted.
     */
    override val title: String? = errorCode
    override val description: String? = errorMessage

    operator fun component1(): String? = errorCode

    operator fun component2(): String? = errorMessage

    operator fun component3(): ExceptionLocation = location

    operator fun component4(): ExceptionType = type

    fun copy(
        errorCode: String? = this.errorCode,
        errorMessage: String? = this.errorMessage,
        location: ExceptionLocation = this.location,
        type: ExceptionType = this.type
    ): AuthTokenException {
        return AuthTokenException(errorCode, errorMessage, location, type)
    }

    fun toDisplayString(): String {
        return "AuthTokenException(errorCode=$errorCode, errorMessage=$errorMessage, location=$location, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthTokenException) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (location != other.location) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // Folds the fields as result*31+next, with null strings counted as 0, so instances equal
        // under equals get the same hash.
        var result = errorCode?.hashCode() ?: 0
        result = result * 31 + (errorMessage?.hashCode() ?: 0)
        result = result * 31 + location.hashCode()
        return result * 31 + type.hashCode()
    }
}
