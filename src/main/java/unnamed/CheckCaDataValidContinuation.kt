/*
 * Resumes walletManager.checkCaDataValid, passing this object so the wallet method can suspend and
 * later resume through it. result keeps Result.value as received, so a failed resumption leaves
 * the internal failure wrapper there rather than throwing. The wallet return is then either passed
 * back as the suspension marker or sent through resultCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckCaDataValidContinuation(
    @JvmField val walletManager: WalletManager,
    continuation: Continuation<CheckCaDataValidContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Because parseInt yields an Int, never above Int.MAX_VALUE, label always gets
        // Int.MIN_VALUE ORed in, unless the decoded string fails to parse and throws
        // NumberFormatException.
        label = label or (
                if (Integer.parseInt(StringDecoder.decodeStringF(467546255, 62682808, 1824965736, byteArrayOf(), -1298602078, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val accessR = walletManager.checkCaDataValid(this)
        val suspendResult = ConstantTable.invokeByCode(null,
            ConstantTable.suspendedCode, *arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(44), -626214353, 358531319, 1645709108, 1076624468, false)) > 1) 1 else 0))
        // The suspension marker is passed through; any other value is boxed as a Result
        if (accessR === suspendResult) {
            return accessR
        }
        // args has one element when the parsed number is positive and none otherwise; it then
        // receives the wallet return at the index computed below.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-1626257629, -1153881156, byteArrayOf(-61), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(44), -626214353, 358531319, 1645709108, 1076624468, false)) <= 1) 0 else 1] = accessR
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, *args) as Result<*>
    }
}
