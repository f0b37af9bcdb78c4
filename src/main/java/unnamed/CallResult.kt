/*
 * Wraps a call outcome as either success data or a failure code.
 */
package unnamed

sealed interface CallResult {

    data class Success(val data: SuccessData) : CallResult

    data class Failure(val code: String) : CallResult
}
