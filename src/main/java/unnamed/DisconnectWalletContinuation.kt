/*
 * Resumes walletManager.disconnectWallet with this object as its continuation, keeping the
 * incoming value in result and a flag bit in label. The call's return is compared by reference
 * with the suspendedCode value from ConstantTable. A match returns at once; anything else is
 * wrapped through resultCode and cast to Result, throwing ClassCastException if that call yields
 * another type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DisconnectWalletContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<DisconnectWalletContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Any parsed Int satisfies this test, so label is always ORed with Int.MIN_VALUE.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringI(-900885422, 473656400, 346563269, byteArrayOf(), false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val accessR = walletManager.disconnectWallet(this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(-42), 1229366465, -961876923, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringK(-670973836, byteArrayOf(-96), 1339936989, false)) > 0) 1 else 0)
        // Same decoded test as the suspendedCode array size, so the slot equals that array's
        // length.
        args[if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(-42), 1229366465, -961876923, false)) > 1) 1 else 0] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
