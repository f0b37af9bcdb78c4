/*
 * Continuation object for manager.checkStateD: on resumption it stores the incoming value in
 * result, sets the sign bit of stateLabel and calls checkStateD with a null first argument and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsMobileSafeKeyDataExistsState(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var stateLabel: Int = 0
    var result: Any? = null
    var pendingValue: Any? = null
    var pendingResult: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Every Int is at most Int.MAX_VALUE, so the lambda always returns Int.MIN_VALUE, setting
        // only the sign bit.
        stateLabel = stateLabel or StringDecoder.decodeStringF(byteArrayOf(), 1182664281, -1738858708, 2143191431, 1968910064, stripTail = false).toInt().let { if (it <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE }
        return manager.checkStateD(null, this)
    }
}
