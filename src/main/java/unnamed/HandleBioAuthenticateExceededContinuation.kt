/*
 * Continuation object for the suspending
 * BiometricAuthenticationSupport.handleBioAuthenticateExceeded call, keeping its fields across a
 * suspension. When resumed, invokeSuspend records the value, updates label, and calls the function
 * again with this object so it continues from the stored state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HandleBioAuthenticateExceededContinuation(
    @JvmField val outer: BiometricAuthenticationSupport,
    continuation: Continuation<HandleBioAuthenticateExceededContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    /**
     * State index read by handleBioAuthenticateExceeded on re-entry; the saved* fields below hold
     * what that function keeps between suspension points.
     */
    @JvmField var label: Int = 0
    @JvmField var savedResult: Any? = null
    @JvmField var savedFlag: Boolean = false
    @JvmField var savedOwner: Any? = null
    @JvmField var savedTag: Any? = null

    // Stores the resume value and re-enters the suspending call with this continuation.
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets a bit in label chosen by a string parsed at runtime, before
        // handleBioAuthenticateExceeded is re-entered with two null arguments and a parsed
        // boolean.
        label = label or if (Integer.parseInt(EncodedStrings.decodeBytesFirst(byteArrayOf(),
                -2039706147, -819378836, false)) <= -2147483647) Int.MIN_VALUE else -2147483647
        return BiometricAuthenticationSupport.handleBioAuthenticateExceeded(outer, null, null,
                Integer.parseInt(EncodedStrings.decodeBytesThird(450145321, 1268556565, byteArrayOf(-38), 1484346737, 117284819, false)) > 1,
                this)
    }
}
