/*
 * Holds the saved state of a suspended loadVcTokenStep call. When resumed, it stores the delivered
 * value, flags stage and calls loadVcTokenStep again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadVcTokenContinuation(
    private val handler: MobileIdScanHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var stage: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the resume flag before re-entering the suspending function.
        stage = stage or (if (StringDecoder.decodeWithDataLast(
            -1404508936, 731633454,
            1638179383, -436155277,
            byteArrayOf(), false,
        ).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        // Both Int.MIN_VALUE and -2147483647 (bits 0x80000001) have the sign bit set, so stage
        // always gains it; the second also sets bit 0.
        return MobileIdScanHandler.loadVcTokenStep(handler, this)
    }
}
