/*
 * Continuation object for manager.checkStateB: on resumption it keeps the incoming value in
 * result, marks stateLabel with its sign bit and calls checkStateB again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadMobileIdResetPushWalletIdState(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var stateLabel: Int = 0
    var result: Any? = null
    var pendingValue: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The lambda yields either Int.MIN_VALUE or -2147483647; both set the sign bit, and the
        // second also sets bit 0.
        stateLabel = stateLabel or StringDecoder.decodeStringD(402868321, byteArrayOf(), -1174817420, -1561878281, stripTail = false).toInt().let { if (it <= -2147483647) Int.MIN_VALUE else -2147483647 }
        return manager.checkStateB(this)
    }
}
