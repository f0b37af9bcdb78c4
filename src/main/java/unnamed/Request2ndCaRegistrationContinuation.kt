/*
 * Keeps the suspended state of request2ndCaRegistrationForWalletConnection: three saved slots, the
 * latest result and a resume label. invokeSuspend re-enters that function, and the Suppress
 * annotation permits extending the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class Request2ndCaRegistrationContinuation(
    private val handler: WalletConnectionRequestHandler,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
        var savedFirst: Any? = null
        var savedSecond: Any? = null
        var savedThird: Any? = null
        var result: Any? = null
        var resumeLabel: Int = 0
        override fun invokeSuspend(result: Result<Any?>): Any? {
            // The result is stored before re-entry so the resumed function can read it from this
            // object.
            this.result = result
            resumeLabel =
                resumeLabel or (if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 29224330, 1763500285, false)) <= -2147483647) Int.MIN_VALUE else -2147483647)
            // The call passes null arguments and passes this object as the continuation.
            return handler.request2ndCaRegistrationForWalletConnection(null, null, this)
        }
    }
