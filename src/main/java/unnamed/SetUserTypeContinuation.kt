/*
 * Resumes UserTypeManager.fetchUserType after a suspension: invokeSuspend stores the outcome,
 * marks the label, and re-enters fetchUserType with itself as the continuation. It then either
 * passes the suspension marker straight back or boxes the returned value as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SetUserTypeContinuation(
    @JvmField val owner: UserTypeManager, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var savedState: Any? = null
    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        result = outcome
        // Both possible operands have the top bit set, so label is always negative after this
        // step, whichever branch the decoded value picks.
        label = label or (if (StringDecoder.decode(935681878, -533985060, 2061848618, 1568062472, byteArrayOf(), false)
                .toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
        val suspendImpl = owner.fetchUserType(null, this)
        // A value identical to the dispatcher's suspended marker means fetchUserType suspended
        // again, so it is returned without boxing.
        if (suspendImpl === CallDispatcher.dispatch(
                null,
                CallDispatcher.COROUTINE_SUSPENDED_CALL,
                arrayOfNulls<Any>(if (StringDecoder.decode(729479664, 1915638949, -1494143182, byteArrayOf(120), -1498729051, false)
                        .toInt() > 1) 1 else 0),
            )
        ) {
            return suspendImpl
        }
        return CallDispatcher.dispatch(
            null,
            CallDispatcher.RESULT_BOX_CALL,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1726115878, byteArrayOf(45), 1108537754, false).toInt() > 0) 1 else 0).apply {
                this[if (StringDecoder.decode(729479664, 1915638949, -1494143182, byteArrayOf(120), -1498729051, false)
                        .toInt() <= 1) 0 else 1] = suspendImpl
            },
        ) as Result<*>
    }
}
