// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for HomeRepository.setCustomMenu. It re-enters the setter, then either passes a
 * suspension marker straight up or returns the outcome boxed as a Result by the CODE_BOX_RESULT
 * entry.
 */
class SetCustomMenuContinuation(
    val outer: HomeRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Result from the most recent resume, overwritten on each call.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state. Only ever widened by OR.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The mask has the sign bit in both cases. For example, label 0 ends as Int.MIN_VALUE or
        // -2147483647, and label 3 ends as -2147483645 either way, because bits 0 and 1 are
        // already set.
        label = label or (
                if (StringDecoder.decodeString(
                        byteArrayOf(),
                        -1871444482,
                        -619393895,
                        -361921365,
                        false
                    ).toInt() <= (
                            -2147483647
                            )
                ) {
                    Int.MIN_VALUE
                } else -2147483647
                )
        // Re-enters setCustomMenu with null and this continuation. The returned object is checked
        // before anything else happens.
        val outcome = outer.setCustomMenu(null, this)

        // Identity test against the CODE_SUSPENDED object. Equality would not do here, because the
        // marker has to be the very same instance.
        if (outcome === (
                    ConstantTable.invokeByCode(
                        null,
                        ConstantTable.CODE_SUSPENDED,
                        arrayOfNulls<Any?>(
                            if ((
                                        StringDecoder.decodeString(
                                            byteArrayOf(89),
                                            1332192680,
                                            -1261451446,
                                            -153039840,
                                            2134866208,
                                            false
                                        ).toInt()
                                        ) > (
                                        1
                                        )
                            ) 1 else 0
                        )
                    )
                    )
        ) {
            // Returns the marker unchanged, so nothing is boxed while the setter is still pending.
            return outcome
        }

        // A completed outcome goes to CODE_BOX_RESULT in an array sized 1 or 0 by a separate
        // decoded test. The returned object must be a Result, or the cast fails.
        return (
                (
                        ConstantTable.invokeByCode(
                            null,
                            ConstantTable.CODE_BOX_RESULT,
                            arrayOfNulls<Any?>(
                                if ((
                                            StringDecoder.decodeString(
                                                -740910452,
                                                7404779,
                                                byteArrayOf(-83),
                                                1142554785,
                                                -1301043895,
                                                false
                                            ).toInt()
                                            ) > (
                                            0
                                            )
                                ) 1 else 0
                            ).apply {
                                // The outcome's slot index uses the decoded test that also sizes
                                // the array for the suspension check.
                                this[if ((
                                            StringDecoder.decodeString(
                                                byteArrayOf(89),
                                                1332192680,
                                                -1261451446,
                                                -153039840,
                                                2134866208,
                                                false
                                            ).toInt()
                                            ) > (
                                            1
                                            )
                                ) 1 else 0] = outcome
                            }
                        ) as Result<*>
                        )
                )
    }
}
