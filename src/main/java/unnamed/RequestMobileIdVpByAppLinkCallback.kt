/*
 * Bridges a callback to a waiting coroutine. Invoking it first runs the unboxResultCode dispatch
 * on the result and discards what that returns, then resumes the continuation.
 */
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation

class RequestMobileIdVpByAppLinkCallback(
    private val continuation: CancellableContinuation<Result<String>>,
) : Function1<Result<String>, Unit> {
    private fun resumeWithResult(result: Result<String>) {
        // The Result is wrapped in success, so even a failure reaches the coroutine as a value and
        // never as a thrown exception.
        continuation.resumeWith(Result.success(result))
    }

    override fun invoke(result: Result<String>) {
        // The result is passed through the dispatcher before the waiting continuation is resumed with it
        ConstantTable.invokeByCode(
            result,
            ConstantTable.unboxResultCode,
            arrayOfNulls<Any?>(
                if (Integer.parseInt(StringDecoder.decode(byteArrayOf(115), 1625321505, -1082268268, -163647539, false)) <= 1) 0 else 1
            )
        )
        resumeWithResult(result)
    }
}
