/*
 * Resumes a suspended CertificateManager.issue call. Each resume stores the incoming result, marks
 * label, and calls issue again with a null argument and this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class IssueContinuation(
    val bios: CertificateManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Either branch sets the sign bit. -2147483647 is Int.MIN_VALUE plus one, so it also sets
        // the lowest bit.
        label = label or if (Integer.parseInt(StringDecoder.decode(1165443030, 790825922, -753451490, 425392265, byteArrayOf(), false)) <= -2147483647) Int.MIN_VALUE else -2147483647
        return bios.issue(null, this)
    }
}
