// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption frame for the manager's observeTransactions call. On resume, invokeSuspend stores the
 * value, flags the frame and calls observeTransactions again with this frame as its continuation,
 * so that method re-enters its state machine instead of starting over.
 */
class ConnectContinuation(val manager: VpConnectionManager, continuation: Continuation<ConnectContinuation>?) :
    ContinuationImpl(continuation as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0
    var savedState: Any? = null

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        result = resumed.value
        // Both choices have the sign bit set (Integer.MIN_VALUE is 0x80000000 and -2147483647 is
        // 0x80000001), so label always has its high bit set before the re-entry below.
        label = this.label or (if (Integer.parseInt(StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 388066335,
                -14300550, false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        val outcome = manager.observeTransactions(null, this as Continuation<*>)
        val suspended = ConstantTable.invokeByCode(null, ConstantTable.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(547137639, -129750989,
                -417945578, -1488429013, byteArrayOf(65), false)) > 1) 1 else 0))
        // The suspension marker is passed straight up so the caller suspends as well, and this
        // frame is resumed later.
        if (outcome === suspended) {
            return outcome
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-2071229900,
                byteArrayOf(-82), 1416712127, -1072665420, -1919737259, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(547137639, -129750989, -417945578,
                -1488429013, byteArrayOf(65), false)) > 1) 1 else 0] = outcome
        // A finished outcome is wrapped by BOX_RESULT and handed back as a Result.
        return ConstantTable.invokeByCode(null, ConstantTable.BOX_RESULT, args) as Result<*>
    }
}
