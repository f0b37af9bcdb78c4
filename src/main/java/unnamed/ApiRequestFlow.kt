/*
 * Wraps a suspending API call in a cold Flow that emits a Result instead of throwing. The call's
 * ApiResult branches map to a success value, an ApiException for error codes, or an
 * ApiNetworkException for thrown failures. The work runs on Dispatchers.IO under a 30000 ms
 * timeout, and the trailing catch turns a timeout or any other upstream exception into a failed
 * Result.
 */
package unnamed

import java.util.Locale
import kotlin.Result
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.timeout

fun <T> apiRequestFlow(
    block: suspend () -> ApiResult<T>
): Flow<Result<T>> = flow<Result<T>> {
    // The block runs again on every collection, because the flow is cold.
    val result = block.invoke()
    result.onSuccess { data ->
        emit(Result.success(data))
    }
    // The numeric code becomes a string, and a null message is replaced by a decoded default.
    result.onError { code, message ->
        val exception = ApiException(
            code = code.toString(),
            message = message ?: StringDecoder.decode(byteArrayOf(), -1600675291, 1418513398, -6640382, 509266740, false)
        )
        emit(Result.failure(exception))
    }
    result.onFailure { throwable ->
        val exception = ApiNetworkException(
            errorType = StringDecoder.decode(1105556737, byteArrayOf(15, 119), -645829452, 291803915, false),
            originalMessage = throwable.message ?: StringDecoder.decode(-1321594772, -2109225940, 1149656057, byteArrayOf(), 959053237, false)
        )
        emit(Result.failure(exception))
    }
}
.flowOn(Dispatchers.IO)
.timeout(30000L.toDuration(DurationUnit.MILLISECONDS))
// Turns a timeout or any other upstream error into a failed result.
.catch { throwable ->
    val exception = when (throwable) {
        is TimeoutCancellationException ->
            ApiTimeoutException(
                operation = StringDecoder.decode(byteArrayOf(), -1251546258, 1441812594, false),
                message = String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(byteArrayOf(), 416764218, 273099158, -318598556, false),
                    30L
                )
            )
        else -> {
            // Keeps the thrown message when present.
            ApiException(
                code = StringDecoder.decode(byteArrayOf(), -1251546258, 1441812594, false),
                message = throwable.message ?: StringDecoder.decode(-1080327553, -578534896, byteArrayOf(), 1568383960, -1398913362, false)
            )
        }
    }
    // After this emission the flow completes normally. The timeout text is formatted with 30,
    // which is the seconds equal to the 30000 ms limit.
    emit(Result.failure(exception))
}
