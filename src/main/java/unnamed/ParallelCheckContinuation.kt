/*
 * Holds the state of VcIssuanceEligibilityChecker.accessCheckAllVcIssuanceEligibilityInParallel
 * across a suspension. On resumption invokeSuspend stores the resumed value, sets the high flag
 * bit in label and calls that method again, passing this object as its continuation and null for
 * the other two arguments. The saved fields are not read in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ParallelCheckContinuation(
    @JvmField val owner: VcIssuanceEligibilityChecker,
    completion: Continuation<ParallelCheckContinuation>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField
    var savedInput: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var savedOwner: Any? = null

    @JvmField
    var savedList: Any? = null

    @JvmField
    var savedAuthHandle: Any? = null

    @JvmField
    var savedResults: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored on the object so the re-entered method can read the resumed value after this call
        // returns.
        this.result = result.value
        // Marks the continuation as resumed before re-entering the suspended check.
        label = label or (
            if (Integer.parseInt(
                    StringDecoder.decodeBytesAfterFirstKey(
                        -2062360044,
                        byteArrayOf(),
                        875319901,
                        1901727347,
                        false,
                    ),
                ) <= -2147483647
            ) Int.MIN_VALUE else -2147483647
        )
        return VcIssuanceEligibilityChecker.accessCheckAllVcIssuanceEligibilityInParallel(owner, null, null, this)
    }
}
