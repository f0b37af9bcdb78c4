/*
 * Closed set of service failure kinds, each keeping its causing Throwable so callers can match
 * exhaustively.
 */
package unnamed

sealed interface ServiceError {
    data class BindFailed(val cause: Throwable) : ServiceError
    data class Parsing(val cause: Throwable) : ServiceError
    data class Security(val cause: Throwable) : ServiceError
    data class Timeout(val cause: Throwable) : ServiceError
    data class Unknown(val cause: Throwable) : ServiceError
}
