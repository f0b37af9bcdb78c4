/*
 * Continuation object for manager.checkStateA: on each resumption it records the incoming value in
 * result, sets the sign bit of stateLabel and calls checkStateA again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class HasMobileSafeKeyCustomerNoState(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var stateLabel: Int = 0
    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Every Int is at most Int.MAX_VALUE, so the lambda always picks Int.MIN_VALUE, which sets
        // only the sign bit and keeps the lower label bits.
        stateLabel = stateLabel or StringDecoder.decodeStringH(740277837, -398252540, byteArrayOf(), 1025943675, 222269741, stripTail = false).toInt().let { if (it <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE }
        return manager.checkStateA(this)
    }
}
