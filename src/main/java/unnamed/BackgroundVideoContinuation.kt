// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation handed to HomeRepository.getBackgroundVideo. Each resume records the result, marks
 * label and calls that method again with itself.
 */
class BackgroundVideoContinuation(
    val outer: HomeRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Here the mask is Int.MIN_VALUE (sign bit only) or 2147483647 (every bit except the
        // sign). For example, label 1 becomes -2147483647 in the first case and 2147483647 in the
        // second.
        label = label or (
                if (StringDecoder.decodeString(
                        -1587902070,
                        -1805075209,
                        1412274535,
                        411246597,
                        byteArrayOf(),
                        false
                    ).toInt() <= (
                            2147483647
                            )
                ) {
                    Int.MIN_VALUE
                } else 2147483647
                )
        // Re-enters getBackgroundVideo with null and this continuation, and returns its result
        // unchanged.
        return outer.getBackgroundVideo(null, this)
    }
}
