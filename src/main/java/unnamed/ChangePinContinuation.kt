/*
 * Carries one call of walletManager.changePin, passing null for both leading arguments and this
 * object as the continuation. ContinuationImpl gets the caller's continuation as completion, while
 * result and label hold the resumption value and the flag word. The return is checked against the
 * suspendedCode marker and otherwise handed to resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChangePinContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<ChangePinContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 439665991, -1170604587, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val changePin = walletManager.changePin(null, null, this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringH(-1060650045, 2076029539, byteArrayOf(5), -2105010654, 1341504617, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (changePin === suspendResult) {
            return changePin
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(2082278209, 1944376976, 1887089254, 2017614131, byteArrayOf(29), false)) > 0) 1 else 0)
        // Repeats the test that sized the suspendedCode array, so the index equals that array's
        // length: 0 when the parsed number is at most 1, otherwise 1.
        args[if (Integer.parseInt(StringDecoder.decodeStringH(-1060650045, 2076029539, byteArrayOf(5), -2105010654, 1341504617, false)) > 1) 1 else 0] = changePin
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
