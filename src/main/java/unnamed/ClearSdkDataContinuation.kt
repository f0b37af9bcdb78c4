/*
 * Forwards one resumption to walletManager.clearSdkData, passing this object as the continuation
 * the wallet method may suspend on. The stored result and flagged label are written before the
 * call, so they are in place whenever the wallet code reads them. Returns the suspension marker by
 * identity or the resultCode conversion of the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearSdkDataContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<ClearSdkDataContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The comparison with Int.MAX_VALUE cannot fail for a parsed Int, so label always gets
        // Int.MIN_VALUE, its sign bit.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringF(-444889405, 278742645, 1366077010, byteArrayOf(), 1386141976, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val accessR = walletManager.clearSdkData(this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringJ(-1768543661, 330236176, byteArrayOf(71), -575423026, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(1004683080, 423932652, -1108647190, byteArrayOf(), -1465213640, false)) > 0) 1 else 0)
        // Index 0 is chosen when the parsed number is at most 1, the same case in which the
        // suspendedCode array above was empty.
        args[if (Integer.parseInt(StringDecoder.decodeStringJ(-1768543661, 330236176, byteArrayOf(71), -575423026, false)) <= 1) 0 else 1] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
