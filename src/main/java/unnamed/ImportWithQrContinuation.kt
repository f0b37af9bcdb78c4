/*
 * Resumes a suspended CertificateManager.importWithQR call. Each resume stores the incoming
 * result, marks label, and calls importWithQR again with a null argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ImportWithQrContinuation(
    val bios: CertificateManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both branches set the sign bit of label.
        label = label or if (Integer.parseInt(StringDecoder.decode(1465492901, byteArrayOf(), 1393738889, -1521422356, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE
        // The first argument is always null on re-entry.
        return bios.importWithQR(null, this)
    }
}
