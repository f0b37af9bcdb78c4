// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for the manager's disconnect call. Each resume records the value, sets the high
 * bit of label and calls disconnect again with this frame, which lets that method continue from
 * its saved state.
 */
class DisconnectContinuation(val manager: VpConnectionManager, continuation: Continuation<DisconnectContinuation>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        result = resumed.value
        // Either branch sets the sign bit: MIN_VALUE is 0x80000000 and -2147483647 is 0x80000001,
        // so the high bit of label is set whichever string is parsed.
        label = this.label or (if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-69659717, byteArrayOf(),
                556958717, 488292136, false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        val token: Any? = manager.disconnect(this as Continuation<*>)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1736130198, byteArrayOf(119),
                962349984, -535709148, false)) > 1) 1 else 0))
        // When disconnect suspends again, its marker is returned unchanged so that resumption goes
        // back through this frame.
        if (token === suspended) {
            return token
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1660656,
                byteArrayOf(-12), -1671239518, 126045421, -1236927054, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1736130198, byteArrayOf(119), 962349984,
                -535709148, false)) > 1) 1 else 0] = token
        // Otherwise the token is boxed into a Result through BOX_RESULT before it is returned.
        return ConstantTable.invokeByCode(null, ConstantTable.BOX_RESULT, args) as Result<*>
    }
}
