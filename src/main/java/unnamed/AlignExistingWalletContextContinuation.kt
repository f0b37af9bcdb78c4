/*
 * Resumes a suspended ExistingWalletAligner.alignExistingWalletContextForTempToken call by storing
 * the delivered result, marking label and calling that method again with this object as its
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AlignExistingWalletContextContinuation(
    private val owner: ExistingWalletAligner,
    continuation: Continuation<AlignExistingWalletContextContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label: Int = 0
    var result: Any? = null
    var user: Any? = null
    var walletApi: Any? = null
    var walletName: Any? = null
    var setFlag: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        this.result = obj
        // Both candidate values have the top bit set (Int.MIN_VALUE is 0x80000000, -2147483647 is
        // 0x80000001), so the OR always sets label's sign bit.
        this.label = label or (if (StringDecoder.decodeText(769420936, -688100899, 742451411, byteArrayOf(), 2047116578, false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        return ExistingWalletAligner.alignExistingWalletContextForTempToken(owner, if ((StringDecoder.decodeString(byteArrayOf(-66), 1865021560, -607606465, 640177697, 636420195, false).toInt() <= 1)) 0 else 1, this)
    }
}
