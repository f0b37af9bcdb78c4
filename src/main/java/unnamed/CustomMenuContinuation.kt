// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation passed to HomeRepository.getCustomMenu. Resuming it saves the result, flags label
 * and calls getCustomMenu again with itself.
 */
class CustomMenuContinuation(
    val outer: HomeRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state. Bits are only ever added to it through OR.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Either mask sets the sign bit, and -2147483647 also sets bit 0. For example, label 2
        // becomes -2147483646 with Int.MIN_VALUE and -2147483645 with -2147483647.
        label = label or (
                if (StringDecoder.decodeString(
                        byteArrayOf(),
                        1621619898,
                        541310197,
                        2068382372,
                        false
                    ).toInt() <= (
                            -2147483647
                            )
                ) {
                    Int.MIN_VALUE
                } else -2147483647
                )
        // Calls the outer method again with null and this continuation, and returns its value as
        // is.
        return outer.getCustomMenu(null, this)
    }
}
