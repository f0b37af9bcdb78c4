/*
 * Resumes syncPurposeWalletHandle. On each resumption it keeps the result, marks label and passes
 * itself to MobileIdRepository.syncPurposeWalletHandle with null arguments, returning whatever
 * that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyncPurposeWalletHandleContinuation(
    val outer: MobileIdRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var input: Any? = null
    var suffix: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Both possible OR operands have the sign bit set, so label always carries it after this
        // line.
        label = label or (if (StringDecoder.decodeStringX(-1835922210, 523802283, -1964538076, 654551931, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        return MobileIdRepository.syncPurposeWalletHandle(outer, null, null, null, this)
    }
}
