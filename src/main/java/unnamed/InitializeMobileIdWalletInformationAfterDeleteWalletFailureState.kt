/*
 * Continuation object for manager.reportErrorAsync: on resumption it records the incoming value in
 * result, sets the sign bit of stateLabel and re-enters reportErrorAsync with null label and data
 * and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InitializeMobileIdWalletInformationAfterDeleteWalletFailureState(
    private val manager: AppSessionManager,
    completion: Continuation<*>?
) : ContinuationImpl(completion as? Continuation<Any?>) {
    var stateLabel: Int = 0
    var result: Any? = null
    var pendingValue: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Every Int is at most Int.MAX_VALUE, so this always ORs in Int.MIN_VALUE, setting only
        // the sign bit.
        stateLabel = stateLabel or StringDecoder.decodeStringA(798967669, -480846887, byteArrayOf(), stripTail = false).toInt().let { if (it <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE }
        return manager.reportErrorAsync(label = null, data = null, continuation = this)
    }
}
