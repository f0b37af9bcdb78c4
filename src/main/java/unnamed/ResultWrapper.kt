/*
 * Success carries data, and Failure carries MobileOtpErrorData; covariance lets Failure stand in
 * for any T.
 */
package unnamed

sealed interface ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>
    data class Failure(val error: MobileOtpErrorData) : ResultWrapper<Nothing>
}
