/*
 * Resumption object for AvailableCredentialsFetcher.normalizeAvailableCredentialsAfterRequest.
 * invokeSuspend stores the Result, updates resumeState and hands back whatever the static entry
 * point returns. Two spare slots are kept for code holding this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class NormalizeCredentialsContinuation(@JvmField val fetcher: AvailableCredentialsFetcher, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeState: Int = 0

    @JvmField
    var spilledObject0: Any? = null

    @JvmField
    var spilledObject1: Any? = null

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // The operand is either Integer.MIN_VALUE, which sets only the sign bit, or
        // Integer.MAX_VALUE, which sets all 31 lower bits.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeKeyBytesKey(1372444793, byteArrayOf(), 599973578, false).toInt() <= Integer.MAX_VALUE) Integer.MIN_VALUE else Integer.MAX_VALUE)
        // Unlike the sibling continuations, this returns the callee's value unchanged, with no
        // marker check or Result wrapping here. Both non-continuation arguments are null.
        return AvailableCredentialsFetcher.normalizeAvailableCredentialsAfterRequest(this.fetcher, null, null, this)
    }
}
