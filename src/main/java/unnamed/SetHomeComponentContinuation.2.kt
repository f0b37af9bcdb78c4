// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for HomeRepository.setHomeComponent. It follows the same pattern: flag label,
 * re-enter the setter, return the suspension marker as is, or box a finished outcome into a
 * Result.
 */
class SetHomeComponentContinuation(
    val outer: HomeRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Result from the latest resume, kept on this object.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state. Bits are only added here.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // In this class the alternative mask is 2147483647, which clears nothing but sets every
        // non-sign bit. For example, label 0 becomes Int.MIN_VALUE or 2147483647, and only the
        // first has the sign bit.
        label = label or (
                if (StringDecoder.decodeString(
                        2053400810,
                        1037937273,
                        byteArrayOf(),
                        197465009,
                        false
                    ).toInt() <= (
                            2147483647
                            )
                ) {
                    Int.MIN_VALUE
                } else 2147483647
                )
        // Calls setHomeComponent with null and this continuation. Which exit is taken depends on
        // what comes back.
        val outcome = outer.setHomeComponent(null, this)

        // Checked by reference against the object from the CODE_SUSPENDED entry. Its argument
        // array is sized 1 or 0 by a decoded test.
        if (outcome === (
                    ConstantTable.invokeByCode(
                        null,
                        ConstantTable.CODE_SUSPENDED,
                        arrayOfNulls<Any?>(
                            if ((
                                        StringDecoder.decodeString(
                                            593724577,
                                            -1280005703,
                                            byteArrayOf(-45),
                                            -113917150,
                                            178107890,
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
            // When the setter returned the marker, it goes straight up without boxing.
            return outcome
        }

        // Otherwise CODE_BOX_RESULT receives the outcome, and its result is cast to Result. Any
        // other return type throws ClassCastException.
        return (
                (
                        ConstantTable.invokeByCode(
                            null,
                            ConstantTable.CODE_BOX_RESULT,
                            arrayOfNulls<Any?>(
                                if ((
                                            StringDecoder.decodeString(
                                                byteArrayOf(14),
                                                -872507594,
                                                901055712,
                                                -1644829704,
                                                false
                                            ).toInt()
                                            ) > (
                                            0
                                            )
                                ) 1 else 0
                            ).apply {
                                // The outcome's index, 1 or 0, comes from the same decoded call
                                // that sized the array in the check above.
                                this[if ((
                                            StringDecoder.decodeString(
                                                593724577,
                                                -1280005703,
                                                byteArrayOf(-45),
                                                -113917150,
                                                178107890,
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
