/*
 * Repeats a call to CasAuthRepository.requestAuthToken, passing this object as its continuation.
 * Each invokeSuspend stores the delivered value, sets high bits on label, then makes the call. If
 * the response is the very object returned by the GET_COROUTINE_SUSPENDED dispatch, it is returned
 * as is; any other response goes through RESULT_BOX and is returned as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAuthTokenContinuation(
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
        // The OR keeps the old bits and adds either the sign bit alone or all 31 low bits, chosen
        // by the decoded comparison; a label of 0 becomes -2147483648 in the first case and
        // 2147483647 in the second.
        label = i or (if (StringDecoder.decode(-1236290102, byteArrayOf(), 83235516, false).toInt() <= Int.MAX_VALUE) {
            Int.MIN_VALUE
        } else {
            Int.MAX_VALUE
        })
        // Three null arguments followed by this continuation.
        val response = repository.requestAuthToken(null, null, null, this)
        val suspended = MethodDispatcher.call(
            null,
            MethodDispatcher.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(798757740, byteArrayOf(24), 299642353, 124717823, -1721366044, false).toInt() > 1) 1 else 0,
            ),
        )
        // Compared by identity, not equality.
        if (response === suspended) {
            return response
        }
        // Wrap the finished value into a Result for the caller
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(124), -1867090996, 1427357705, 1303930936, false).toInt() > 0) 1 else 0,
        )
        args[if (StringDecoder.decode(798757740, byteArrayOf(24), 299642353, 124717823, -1721366044, false).toInt() > 1) 1 else 0] =
            response
        return MethodDispatcher.call(null, MethodDispatcher.RESULT_BOX, args) as Result<*>
    }
}
