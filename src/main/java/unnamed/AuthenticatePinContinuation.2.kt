/*
 * Runs one step of walletManager.authenticatePin, giving null as its first argument and this
 * object as the continuation. invokeSuspend stores the raw resumption value in result and marks
 * label. It then either returns the suspension value unchanged or converts the call's return
 * through ConstantTable's resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AuthenticatePinContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<AuthenticatePinContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Either branch ORs in a value with the sign bit set; only -2147483647 also sets bit 0, so
        // label's low bit depends on the parsed number.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -66579117, -1076870374, -265556434, 560140900, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val authenticatePin = walletManager.authenticatePin(null, this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringI(-1001032751, 1733066819, -33717277, byteArrayOf(-25), false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (authenticatePin === suspendResult) {
            return authenticatePin
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(-723240974, -215411097, -1301722930, byteArrayOf(-8), -2138616580, false)) > 0) 1 else 0)
        // The slot is 1 only when the suspendedCode array above had one element, else 0; the store
        // needs args to be longer than that index.
        args[if (Integer.parseInt(StringDecoder.decodeStringI(-1001032751, 1733066819, -33717277, byteArrayOf(-25), false)) <= 1) 0 else 1] = authenticatePin
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
