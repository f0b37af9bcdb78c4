/*
 * Represents a result that holds either typed data or an ErrorInfo failure.
 */
package unnamed

sealed interface Outcome<out T> {
    data class Success<T>(val data: T) : Outcome<T>
    data class Failure(val error: ErrorInfo) : Outcome<Nothing>
}
