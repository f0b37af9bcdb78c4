/*
 * Holds the saved state of a suspended clearPinNumberStep call on a MobileIdScanHandler. When
 * resumed, it records the delivered value, flags stage and calls clearPinNumberStep again with
 * itself so the step can continue where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearPinNumberContinuation(
    private val handler: MobileIdScanHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var stage: Int = 0
    @JvmField var pinBuffer: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the resume flag before re-entering the suspending function.
        stage = stage or (if (StringDecoder.decodeWithDataFirst(
            byteArrayOf(), 428271599,
            527010701, -798081712,
            -1509559212, false,
        ).toInt() <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // Every Int passes the <= Int.MAX_VALUE test, so stage always gains its sign bit before
        // this call.
        return MobileIdScanHandler.clearPinNumberStep(handler, null, this)
    }
}
