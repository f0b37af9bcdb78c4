/*
 * Drives one resumption of walletManager.authenticateFaceCancel: invokeSuspend records the
 * incoming value, flags label, then calls the wallet method with this object as its continuation.
 * If the call returns the same object ConstantTable.invokeByCode yields for suspendedCode, that
 * object goes straight back to the caller; otherwise the return is placed in an argument array and
 * passed through resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AuthenticateFaceCancelContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<AuthenticateFaceCancelContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both candidate constants have the sign bit set (Int.MIN_VALUE alone, -2147483647 also
        // bit 0), so label gains the sign bit whichever branch the parsed number picks.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringB(1590320262, byteArrayOf(), -1701509628, -138133139, -207697453, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
        val accessR = walletManager.authenticateFaceCancel(this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringB(698653284, byteArrayOf(), -1054225703, -1309483528, -696191658, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-17), -1611070629, 2057137308, -586926137, -1114035045, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeStringB(698653284, byteArrayOf(), -1054225703, -1309483528, -696191658, false)) <= 1) 0 else 1] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
