// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for HomeRepository.setAccountBalanceVisible. Unlike the getter continuations, it
 * inspects the outer call's return value and passes a finished value through the CODE_BOX_RESULT
 * entry as a Result.
 */
class SetAccountBalanceVisibleContinuation(
    val outer: HomeRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * The last result delivered on resume, stored so it stays reachable from this continuation.
     */
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Same flagging as the getters. The mask is Int.MIN_VALUE or -2147483647, both with the
        // sign bit set, and the OR keeps any bits already in label.
        label = label or (
                if (StringDecoder.decodeString(
                        1402970431,
                        -1900114897,
                        1426111843,
                        byteArrayOf(),
                        false
                    ).toInt() <= (
                            -2147483647
                            )
                ) {
                    Int.MIN_VALUE
                } else -2147483647
                )
        // Calls the setter again with null and this continuation. Its return value decides which
        // of the two exits follows.
        val outcome = outer.setAccountBalanceVisible(null, this)

        // Compared by identity with the object from the CODE_SUSPENDED entry. The size of that
        // call's argument array, 1 or 0, is chosen by a decoded test.
        if (outcome === (
                    ConstantTable.invokeByCode(
                        null,
                        ConstantTable.CODE_SUSPENDED,
                        arrayOfNulls<Any?>(
                            if ((
                                        StringDecoder.decodeString(
                                            149211292,
                                            749606321,
                                            byteArrayOf(69),
                                            849058992,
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
            // The marker is passed up unchanged, so the caller of invokeSuspend receives it
            // instead of a value.
            return outcome
        }

        // Any other outcome is placed in an argument array for CODE_BOX_RESULT, and the returned
        // object is cast to Result. A different type would throw ClassCastException.
        return (
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.CODE_BOX_RESULT,
                    arrayOfNulls<Any?>(
                        if ((
                                    StringDecoder.decodeString(
                                        byteArrayOf(110),
                                        1827405361,
                                        -1190750624,
                                        -1135182491,
                                        -933467468,
                                        false
                                    ).toInt()
                                    ) > (
                                    0
                                    )
                        ) 1 else 0
                    ).apply {
                        // Slot 1 or 0 is chosen by the same decoded test that sized the array in
                        // the identity check above.
                        this[if ((
                                    StringDecoder.decodeString(
                                        149211292,
                                        749606321,
                                        byteArrayOf(69),
                                        849058992,
                                        false
                                    ).toInt()
                                    ) > (
                                    1
                                    )
                        ) 1 else 0] = outcome
                    }
                ) as Result<*>
                )
    }
}
