/*
 * Continuation object for manager.checkSafeWalletSupported: on resumption it stores the incoming
 * value in result, sets the sign bit of stateLabel and calls that method again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IsSafeWalletSupportedDeviceState(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var stateLabel: Int = 0
    var result: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Every Int is at most Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE, setting only
        // the sign bit.
        stateLabel = stateLabel or StringDecoder.decodeStringF(byteArrayOf(), -3345466, 1223758716, 1027226567, 1925365453, stripTail = false).toInt().let { if (it <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE }
        return manager.checkSafeWalletSupported(this)
    }
}
