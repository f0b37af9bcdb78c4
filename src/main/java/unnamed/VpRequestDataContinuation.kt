/*
 * Resumption object for AvailableCredentialsFetcher.buildVpRequestData, which it reaches through
 * the static overload taking the fetcher first. invokeSuspend saves the Result, marks resumeState
 * negative, calls that overload with the fetcher and itself, and either forwards the suspension
 * marker or returns a Result from ConstantTable. The many public fields are storage reachable by
 * code holding this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VpRequestDataContinuation(@JvmField val fetcher: AvailableCredentialsFetcher, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * This class never touches the slots below (one Int, nineteen Any? and one Boolean). They keep
     * whatever the code holding this continuation writes into them.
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
     * Written at the start of every invokeSuspend, before buildVpRequestData is re-entered.
     */
    @JvmField
    var result: Any? = null

    /**
     * Resume state; invokeSuspend ORs bits into it and never clears them.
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
    var spilledObject12: Any? = null

    @JvmField
    var spilledObject13: Any? = null

    @JvmField
    var spilledObject14: Any? = null

    @JvmField
    var spilledObject15: Any? = null

    @JvmField
    var spilledFlag: Boolean = false

    @JvmField
    var spilledObject16: Any? = null

    @JvmField
    var spilledObject17: Any? = null

    @JvmField
    var spilledObject18: Any? = null

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Integer.MIN_VALUE and Integer.MIN_VALUE + 1 share the sign bit, so this OR always leaves
        // resumeState negative. The second value also sets bit 0.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeThreeKeysBytesKey(881534689, -2104252372, -100523427, byteArrayOf(), 1139869275, false).toInt() <= Integer.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // Static form: the fetcher is passed first, then six nulls, then this continuation as the
        // last argument.
        val buildVpRequestData = AvailableCredentialsFetcher.buildVpRequestData(this.fetcher, null, null, null, null, null, null, this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (buildVpRequestData === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeThreeKeysThenBytes(1188696627, 428225654, -305122693, byteArrayOf(39), false).toInt() > 1) 1 else 0))) {
            buildVpRequestData
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesKey(-89776376, byteArrayOf(1), 851868783, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeThreeKeysThenBytes(1188696627, 428225654, -305122693, byteArrayOf(39), false).toInt() > 1) 1 else 0] = buildVpRequestData
            // The return value comes from ConstantTable's errorId entry, and the cast throws if
            // that entry yields a non-Result.
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
