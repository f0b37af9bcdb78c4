/*
 * Handles one resumption of walletManager.deleteWalletByPush, with null as its first argument and
 * this object as the continuation. The caller's continuation, cast to Continuation<Any?>, becomes
 * the completion for ContinuationImpl. The wallet return passes through unchanged when it is the
 * suspendedCode marker and is converted via resultCode otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteWalletByPushContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<DeleteWalletByPushContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // parseInt cannot produce a value above Int.MAX_VALUE, so Int.MIN_VALUE is ORed in and
        // label's sign bit ends up set.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringK(781182770, byteArrayOf(), -812550859, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val accessR = walletManager.deleteWalletByPush(null, this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringK(-533219650, byteArrayOf(-71), -646251777, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-103), -1816558418, -733130929, 284328698, false)) > 0) 1 else 0)
        // The index matches the suspendedCode array's length: 1 when the parsed number exceeds 1,
        // else 0.
        args[if (Integer.parseInt(StringDecoder.decodeStringK(-533219650, byteArrayOf(-71), -646251777, false)) > 1) 1 else 0] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
