/*
 * Resumption object for AvailableCredentialsFetcher.buildRelaySubmitVpRequestData. On each resume,
 * invokeSuspend saves the delivered Result and sets the sign bit in resumeState. It then rebuilds
 * the call with this continuation and distinguishes the suspension marker from a finished value,
 * which it turns into a Result through ConstantTable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RelaySubmitVpRequestDataContinuation(@JvmField val fetcher: AvailableCredentialsFetcher, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeState: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Integer.MIN_VALUE and Integer.MIN_VALUE + 1 both set the sign bit, so resumeState is
        // negative after this line whichever value is chosen.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeTwoKeysBytesTwoKeys(-726414639, 1607124718, byteArrayOf(), 1065002313, -874871392, false).toInt() <= Int.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // Five null arguments; the continuation is the only non-null value passed.
        val buildRelaySubmitVpRequestData = this.fetcher.buildRelaySubmitVpRequestData(null, null, null, null, null, this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (buildRelaySubmitVpRequestData === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-103), 191584403, -198581595, -1866513567, -1895094827, false).toInt() > 1) 1 else 0))) {
            buildRelaySubmitVpRequestData
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysBytesKey(-1961929386, -286832088, byteArrayOf(62), -925149315, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeBytesThenFourKeys(byteArrayOf(-103), 191584403, -198581595, -1866513567, -1895094827, false).toInt() > 1) 1 else 0] = buildRelaySubmitVpRequestData
            // The cast throws if ConstantTable's errorId entry returns anything other than a
            // Result.
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
