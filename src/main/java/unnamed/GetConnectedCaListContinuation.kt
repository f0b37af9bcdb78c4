/*
 * Runs one resumption of walletManager.getConnectedCaList, supplying null as its first argument
 * and this object as the continuation. ContinuationImpl receives the caller's continuation as
 * completion, and result holds Result.value as passed in. The wallet return is either the
 * suspendedCode marker, returned by identity, or a value sent through resultCode and cast to
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetConnectedCaListContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<GetConnectedCaListContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Because no Int exceeds Int.MAX_VALUE, this always ORs Int.MIN_VALUE into label, setting
        // its sign bit.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(), -1022228104, -1576240650, 1760098130, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val connectedCaList = walletManager.getConnectedCaList(null, this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringF(1453676786, 327128316, -48378944, byteArrayOf(95), -1551237520, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (connectedCaList === suspendResult) {
            return connectedCaList
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(byteArrayOf(-105), -713977088, 2027938954, -630662774, false)) > 0) 1 else 0)
        // Mirrors the suspendedCode array sizing: index 1 when the parsed number exceeds 1, else
        // 0, so it equals that array's length.
        args[if (Integer.parseInt(StringDecoder.decodeStringF(1453676786, 327128316, -48378944, byteArrayOf(95), -1551237520, false)) > 1) 1 else 0] = connectedCaList
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
