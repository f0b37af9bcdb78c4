/*
 * Resumption object for AvailableCredentialsFetcher.getVp. When the coroutine runtime calls
 * invokeSuspend, it stores the incoming Result, sets the sign bit of resumeState and calls getVp
 * again with itself as the continuation. The public fields are storage that getVp can reach
 * through this object between suspensions, and result holds the value it was resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetVpContinuation(@JvmField val fetcher: AvailableCredentialsFetcher, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Nothing in this class reads or writes these slots (one Int, fifteen Any? and one Boolean).
     * Their contents are whatever code holding this continuation stores there.
     */
    @JvmField
    var spilledInt: Int = 0

    @JvmField
    var spilledObject0: Any? = null

    @JvmField
    var spilledObject1: Any? = null

    @JvmField
    var spilledObject2: Any? = null

    /**
     * Set on every resume, before getVp is re-entered, so the call can see the delivered Result.
     */
    @JvmField
    var result: Any? = null

    /**
     * Resume state for getVp; invokeSuspend only ORs bits into it and never clears any.
     */
    @JvmField
    var resumeState: Int = 0

    @JvmField
    var spilledObject3: Any? = null

    @JvmField
    var spilledObject4: Any? = null

    @JvmField
    var spilledObject5: Any? = null

    @JvmField
    var spilledObject6: Any? = null

    @JvmField
    var spilledObject7: Any? = null

    @JvmField
    var spilledObject8: Any? = null

    @JvmField
    var spilledObject9: Any? = null

    @JvmField
    var spilledObject10: Any? = null

    @JvmField
    var spilledObject11: Any? = null

    @JvmField
    var spilledFlag: Boolean = false

    @JvmField
    var spilledObject12: Any? = null

    @JvmField
    var spilledObject13: Any? = null

    @JvmField
    var spilledObject14: Any? = null

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Both possible operands carry the sign bit, so resumeState is negative afterwards
        // whichever branch the decoder picks. Integer.MIN_VALUE sets only the sign bit, and
        // Integer.MIN_VALUE + 1 also sets bit 0.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeTwoKeysThenBytes(1808857707, -1347454496, byteArrayOf(), false).toInt() <= Integer.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // All five ordinary arguments are null, so this object is the only value handed to getVp
        // on resume.
        val getVp = this.fetcher.getVp(null, null, null, null, null, this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (getVp === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesThreeKeys(147943564, byteArrayOf(-118), -2028362320, -707964343, -773190531, false).toInt() > 1) 1 else 0))) {
            getVp
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(-103), -334501513, 282478970, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeKeyBytesThreeKeys(147943564, byteArrayOf(-118), -2028362320, -707964343, -773190531, false).toInt() > 1) 1 else 0] = getVp
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
