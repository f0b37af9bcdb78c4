/*
 * Success carries data; Failure carries error data and, being typed Nothing, fits any
 * VpOutcome<T>.
 */
package unnamed

sealed interface VpOutcome<out T> {
    data class Success<T>(val data: T) : VpOutcome<T>
    data class Failure(val error: OneSignErrorData) : VpOutcome<Nothing>
}
