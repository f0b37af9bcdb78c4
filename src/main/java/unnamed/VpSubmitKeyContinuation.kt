/*
 * Resumes a suspended requestVpSubmitKey call. It stores the incoming value, flags label and
 * returns whatever the static CasApiClient.requestVpSubmitKey yields for owner, a null argument
 * and this object, with no suspension check or boxing of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VpSubmitKeyContinuation(private val owner: CasApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption.
        label = label or (if (StringDecoder.decodeStringB(byteArrayOf(), 708515748, 355237967, false).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return CasApiClient.requestVpSubmitKey(owner, null, this)
    }
}
