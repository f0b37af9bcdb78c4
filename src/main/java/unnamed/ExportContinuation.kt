/*
 * Resumes a suspended CertificateManager.export call. Each resume stores the incoming result,
 * marks label, and calls export again with two null arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExportContinuation(
    val bios: CertificateManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds the value most recently passed to invokeSuspend. It starts as a success wrapping null.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both branches set the sign bit of label.
        label = label or if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -274796592, 55015589, 1377629881, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        return bios.export(null, null, this)
    }
}
