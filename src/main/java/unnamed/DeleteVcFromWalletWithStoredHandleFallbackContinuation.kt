/*
 * Resumes WalletManager's deleteVcFromWalletWithStoredHandleFallback by setting label's sign bit
 * and re-entering the static accessor with null arguments and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of WalletManager's deleteVcFromWalletWithStoredHandleFallback. */
class DeleteVcFromWalletWithStoredHandleFallbackContinuation(
    @JvmField val owner: WalletManager,
    continuation: Continuation<*>
) : ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilledObject: Any? = null
    @JvmField var spilledObject2: Any? = null
    @JvmField var spilledObject3: Any? = null
    @JvmField var spilledObject4: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // keeps the raw resume value, failures included
        this.result = result.value
        // Any parsed Int is <= Int.MAX_VALUE, so Int.MIN_VALUE is OR-ed in unless parsing throws.
        label = label or (if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeInts(1058914393, -1191722061,
                byteArrayOf(), -1708218765, false)) <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        // The accessor's return value goes back untouched, with no marker check and no Result
        // boxing, unlike the other continuations here.
        return WalletManager.accessDeleteVcFromWalletWithStoredHandleFallback(owner, null, null, this)
    }
}
