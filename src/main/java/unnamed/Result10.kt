/*
 * Models an operation as one of four states: idle, pending with time left, succeeded with data, or
 * failed with an error.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.ZeroPayError
import kotlin.time.Duration

sealed interface Result10 {
    data object Idle : Result10
    data class Pending(val remainingTime: Duration) : Result10
    data class Success(val data: ResultData) : Result10
    data class Failure(val cause: ZeroPayError) : Result10
}
