/*
 * Wraps a single call to walletManager.checkWalletValidation in a ContinuationImpl whose
 * completion is the caller's continuation. Each invokeSuspend stores the resumption value, sets
 * the sign bit of label, and calls the wallet method with itself. A suspendedCode match returns at
 * once; any other return is converted through resultCode and cast to Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckWalletValidationContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<CheckWalletValidationContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // No Int exceeds Int.MAX_VALUE, so this branch always yields Int.MIN_VALUE and the OR sets
        // label's sign bit while keeping its other bits.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringJ(1224229661, 1083284439, byteArrayOf(), 1496139967, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val accessR = walletManager.checkWalletValidation(this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(18), 2006171526, -445944870, 268632109, -228280489, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(-108), 2018526043, -954415952, false)) > 0) 1 else 0)
        // Uses the same decoded test as the suspendedCode array size, so the index is 1 exactly
        // when that array had one element.
        args[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(18), 2006171526, -445944870, 268632109, -228280489, false)) > 1) 1 else 0] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
