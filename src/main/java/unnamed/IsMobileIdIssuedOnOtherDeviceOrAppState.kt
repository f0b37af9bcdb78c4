/*
 * Continuation object for manager.checkStateF: on resumption it stores the incoming value in
 * result, marks stateLabel with its sign bit and calls checkStateF again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsMobileIdIssuedOnOtherDeviceOrAppState(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var stateLabel: Int = 0
    var result: Any? = null
    var pendingValue: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // The lambda yields either Int.MIN_VALUE or -2147483647; both set the sign bit, and the
        // second also sets bit 0 of the label.
        stateLabel = stateLabel or StringDecoder.decodeStringB(2084156661, byteArrayOf(), 224384712, stripTail = false).toInt().let { if (it <= -2147483647) Int.MIN_VALUE else -2147483647 }
        return manager.checkStateF(this)
    }
}
