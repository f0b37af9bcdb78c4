// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for VpConnectionManager.saveSendVpMessageHistoryEntry. Each resume re-enters
 * that method with this frame.
 */
class SaveHistoryContinuation(val manager: VpConnectionManager, continuation: Continuation<SaveHistoryContinuation>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        result = resumed.value
        // A parsed Int is always <= Integer.MAX_VALUE, so label always has Integer.MIN_VALUE ORed
        // in, which sets its sign bit.
        label = this.label or (if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(1421942368, 1928149000,
                -1380539482, byteArrayOf(), -55327262, false)) <= Integer.MAX_VALUE) Integer.MIN_VALUE
                else Integer.MAX_VALUE)
        // The value is returned as is, whether it is a suspension marker or a result, with no
        // boxing step.
        val value: Any? = VpConnectionManager.saveSendVpMessageHistoryEntry(manager, null, this as Continuation<*>)
        return value
    }
}
