// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for HomeRepository.setHomeType. It differs from the other setters in that the
 * boolean passed back into setHomeType comes from a decoded comparison rather than a null.
 */
class SetHomeTypeContinuation(
    val outer: HomeRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Result received on the latest resume.
     */
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume state. invokeSuspend ORs flag bits into it and never clears them.
     */
    var label: Int = 0
    var savedFlag: Boolean = false

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The mask is Int.MIN_VALUE or -2147483647. For example, label 1 becomes -2147483647 under
        // either mask, because bit 0 is already set.
        label = label or (
                if (StringDecoder.decodeString(
                        -1659627375,
                        1907653469,
                        -794821964,
                        byteArrayOf(),
                        false
                    ).toInt() <= (
                            -2147483647
                            )
                ) {
                    Int.MIN_VALUE
                } else -2147483647
                )
        // The first argument is true only when the decoded value is greater than 1. For example, a
        // decoded 2 passes true and a decoded 1 passes false.
        val outcome = outer.setHomeType(
            (StringDecoder.decodeString(
                -158229617,
                byteArrayOf(-86),
                1544617186,
                -1553158093,
                false
            ).toInt() > (
                    1
                    )),
            this
        )

        // Reference check against the CODE_SUSPENDED object. Its array size, 1 or 0, follows the
        // same decoded comparison that produced the boolean argument above.
        if (outcome === (
                    ConstantTable.invokeByCode(
                        null,
                        ConstantTable.CODE_SUSPENDED,
                        arrayOfNulls<Any?>(
                            if ((
                                        StringDecoder.decodeString(
                                            -158229617,
                                            byteArrayOf(-86),
                                            1544617186,
                                            -1553158093,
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
            // A suspended setter's marker is returned unchanged to the caller of invokeSuspend.
            return outcome
        }

        // A finished outcome is placed in an array for CODE_BOX_RESULT, sized by a different
        // decoded test, and the returned object is cast to Result.
        return (
                (
                        ConstantTable.invokeByCode(
                            null,
                            ConstantTable.CODE_BOX_RESULT,
                            arrayOfNulls<Any?>(
                                if ((
                                            StringDecoder.decodeString(
                                                679446833,
                                                -429739919,
                                                byteArrayOf(53),
                                                918740815,
                                                false
                                            ).toInt()
                                            ) > (
                                            0
                                            )
                                ) 1 else 0
                            )
                                .apply {
                                    // The slot index again comes from the decoded comparison used
                                    // for the boolean argument, so the argument, the marker array
                                    // and this slot all depend on one decoded value.
                                    this[if ((
                                                StringDecoder.decodeString(
                                                    -158229617,
                                                    byteArrayOf(-86),
                                                    1544617186,
                                                    -1553158093,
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
