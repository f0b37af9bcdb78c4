// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [WalletRepository.requestNotifyVcIssuanceResult].
 */
class RequestNotifyVcIssuanceResultContinuation(
    @JvmField val owner: WalletRepository,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    /**
     * This holds the Result passed to invokeSuspend; no other member here reads it.
     */
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The comparison with Int.MAX_VALUE can't fail for a parsed Int, so Int.MIN_VALUE is
        // always ORed in, flagging this continuation as resumed.
        label = label or (if (Integer.parseInt(StringCipher.decrypt(-720597754,
                byteArrayOf(), -619709302, 819634132, -193904089,
                false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        val repository = owner
        val altIndex = 1
        // The two Boolean arguments use identical decrypt arguments and the same above-1 test;
        // every other argument except the continuation is null.
        val value = repository.requestNotifyVcIssuanceResult(null, null, null, null, null,
                Integer.parseInt(StringCipher.decrypt(1768030020, -798288403, byteArrayOf(-102), false)) > 1,
                Integer.parseInt(StringCipher.decrypt(1768030020, -798288403, byteArrayOf(-102), false)) > 1, null,
                null, this)
        // The marker lookup shares those decrypt arguments: it builds a one-element array if the
        // parsed value exceeds 1 and an empty one otherwise.
        val suspended = MethodDispatcher.call(null, MethodDispatcher.COROUTINE_SUSPENDED_ID,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(1768030020, -798288403,
                byteArrayOf(-102), false)) > 1) 1 else 0))
        // The call returns the suspension marker when the request has not completed yet.
        if (value === suspended) {
            return value
        }
        val boxId = MethodDispatcher.RESULT_BOX_ID
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decrypt(61882008, 1449749329, 1405128627,
                419012100, byteArrayOf(-31), false)) > 0) 1 else 0)
        // The index is 0 when the parsed value is at most 1, and 1 otherwise.
        args[if (Integer.parseInt(StringCipher.decrypt(1768030020, -798288403, byteArrayOf(-102), false)) <= 1) 0
                else altIndex] = value
        // Values that did not suspend are returned only after MethodDispatcher processes them
        // under RESULT_BOX_ID.
        return MethodDispatcher.call(null, boxId, args)
    }
}
