/*
 * Resumes a suspended CertificateManager.reIssue call. Each resume stores the incoming result,
 * marks label, and calls reIssue again with a null argument and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReIssueContinuation(
    val bios: CertificateManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both branches set the sign bit of label.
        label = label or if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1255002487, -1661013492, 555460272, 228160157, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        // The first argument is always null on re-entry.
        return bios.reIssue(null, this)
    }
}
