/*
 * Repeats a call to CasAuthRepository.getIssuerServicesStatus, passing this object as its
 * continuation. Each invokeSuspend stores the delivered value, sets high bits on label, then makes
 * the call. A response that is the very object from the GET_COROUTINE_SUSPENDED dispatch is
 * returned as is; any other response goes through RESULT_BOX and is returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetIssuerServicesStatusContinuation(
    val repository: CasAuthRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Raw value from the latest resume, overwritten on every invokeSuspend.
     */
    var result: Any? = null
    var label: Int = 0
    var savedState: Any? = null

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        result = o.value
        val i = label
        // The OR adds either the sign bit alone or all 31 low bits, chosen by the decoded
        // comparison; a label of 0 becomes -2147483648 in the first case and 2147483647 in the
        // second.
        label = i or (if (StringDecoder.decode(1019192556, byteArrayOf(), -444452304, false).toInt() <= Int.MAX_VALUE) {
            Int.MIN_VALUE
        } else {
            Int.MAX_VALUE
        })
        // Four null arguments followed by this continuation.
        val response = repository.getIssuerServicesStatus(null, null, null, null, this)
        val suspended = MethodDispatcher.call(
            null,
            MethodDispatcher.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(2074357387, 15623835, byteArrayOf(113), 1917224873, 894744952, false).toInt() > 1) 1 else 0,
            ),
        )
        // Compared by identity, not equality.
        if (response === suspended) {
            return response
        }
        // Wrap the finished value into a Result for the caller
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(219499781, -1608748218, -201990669, byteArrayOf(-35), false).toInt() > 0) 1 else 0,
        )
        args[if (StringDecoder.decode(2074357387, 15623835, byteArrayOf(113), 1917224873, 894744952, false).toInt() > 1) 1 else 0] =
            response
        return MethodDispatcher.call(null, MethodDispatcher.RESULT_BOX, args) as Result<*>
    }
}
