// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for the manager's getHistoryFlow call. Each resume stores the resumed value,
 * sets the high bit of label and calls getHistoryFlow again with this frame, so that method
 * continues from where it suspended.
 */
class RetryConnectContinuation(val manager: VpConnectionManager,
    continuation: Continuation<RetryConnectContinuation>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0
    var savedState: Any? = null

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        result = resumed.value
        // Both candidates have the sign bit set (MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001), so label is always flagged before the re-entry.
        label = this.label or (if (Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(-1792096087, -776174635,
                -1103299045, byteArrayOf(), false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        val outcome = manager.getHistoryFlow(this as Continuation<*>)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1382747617, byteArrayOf(-64),
                -384808272, 360253213, false)) > 1) 1 else 0))
        // A repeated suspension is passed up unchanged and the frame waits to be resumed again.
        if (outcome === suspended) {
            return outcome
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1482854, -1244947132,
                1985923025, byteArrayOf(45), -1936151539, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1382747617, byteArrayOf(-64), -384808272,
                360253213, false)) > 1) 1 else 0] = outcome
        // A completed outcome is wrapped as a Result by BOX_RESULT.
        return ConstantTable.invokeByCode(null, ConstantTable.BOX_RESULT, args) as Result<*>
    }
}
