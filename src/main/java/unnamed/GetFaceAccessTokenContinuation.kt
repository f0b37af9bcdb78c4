/*
 * Repeats a call to CasAuthRepository.requestFaceAccessToken, passing this object as its
 * continuation. Each invokeSuspend stores the delivered value, sets high bits on label, then makes
 * the call. A response that is the very object from the GET_COROUTINE_SUSPENDED dispatch is
 * returned as is; any other response goes through RESULT_BOX and leaves as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetFaceAccessTokenContinuation(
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
        // The OR adds either the sign bit alone or the sign bit plus bit 0, chosen by the decoded
        // comparison; a label of 0 becomes -2147483648 in the first case and -2147483647 in the
        // second.
        label = i or (if (StringDecoder.decode(byteArrayOf(), -185702602, 1999929503, 219346297, false).toInt() <= -2147483647) {
            Int.MIN_VALUE
        } else {
            -2147483647
        })
        // Twelve null arguments followed by this continuation.
        val response = repository.requestFaceAccessToken(
            null, null, null, null, null, null, null, null, null, null, null, null, this,
        )
        val suspended = MethodDispatcher.call(
            null,
            MethodDispatcher.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(1719405938, -845347290, -858188820, byteArrayOf(36), 1404511174, false).toInt() > 1) 1 else 0,
            ),
        )
        // Compared by identity, not equality.
        if (response === suspended) {
            return response
        }
        // Wrap the finished value into a Result for the caller
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(11), -1697125466, 711215007, 1393520435, -1242582511, false).toInt() > 0) 1 else 0,
        )
        args[if (StringDecoder.decode(1719405938, -845347290, -858188820, byteArrayOf(36), 1404511174, false).toInt() > 1) 1 else 0] =
            response
        return MethodDispatcher.call(null, MethodDispatcher.RESULT_BOX, args) as Result<*>
    }
}
