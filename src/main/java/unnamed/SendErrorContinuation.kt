// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for the manager's sendErrorMessage call. On each resume it records the value,
 * sets the high bit of label and calls sendErrorMessage again with null arguments and this frame,
 * so the method resumes from its saved state.
 */
class SendErrorContinuation(val manager: VpConnectionManager, continuation: Continuation<SendErrorContinuation>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        result = resumed.value
        // MIN_VALUE is 0x80000000 and -2147483647 is 0x80000001, so whichever is chosen, the sign
        // bit of label is set.
        label = this.label or (if (Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-1221302746, -1306476093,
                byteArrayOf(), false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        val outcome: Any? = manager.sendErrorMessage(null, null, null, this as Continuation<*>)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1747682930, -2068525299,
                byteArrayOf(-119), 1610086558, false)) > 1) 1 else 0))
        // The suspension marker is returned untouched so that the caller suspends and this frame
        // is resumed later.
        if (outcome === suspended) {
            return outcome
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1058810287,
                byteArrayOf(-96), 1409929235, -1253238727, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-1747682930, -2068525299, byteArrayOf(-119),
                1610086558, false)) > 1) 1 else 0] = outcome
        // A finished outcome is boxed through BOX_RESULT and returned as a Result.
        return ConstantTable.invokeByCode(null, ConstantTable.BOX_RESULT, args) as Result<*>
    }
}
