/*
 * Resumption object for AvailableCredentialsFetcher.buildSubmitVpRequestData. invokeSuspend
 * records the Result it is given and ORs a negative value into resumeState. It then calls the
 * builder again with itself, returning the suspension marker directly or a Result obtained from
 * ConstantTable's errorId entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SubmitVpRequestDataContinuation(@JvmField val fetcher: AvailableCredentialsFetcher, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var resumeState: Int = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Either operand is at the bottom of the Int range and carries the sign bit, so
        // resumeState always becomes negative here.
        this.resumeState = this.resumeState or (if (StringDecoder.decodeKeyBytesTwoKeys(-1100463571, byteArrayOf(), 710477257, 543941377, false).toInt() <= Integer.MIN_VALUE + 1) Integer.MIN_VALUE else Integer.MIN_VALUE + 1)
        // Only this continuation is non-null among the six arguments.
        val buildSubmitVpRequestData = this.fetcher.buildSubmitVpRequestData(null, null, null, null, null, this)
        // Pass the suspension marker through unchanged, otherwise wrap the value in a Result
        return if (buildSubmitVpRequestData === ConstantTable.invokeByCode(null, ConstantTable.markerId, arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(23), -1102814740, -121353758, false).toInt() > 1) 1 else 0))) {
            buildSubmitVpRequestData
        } else {
            val objArr = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysBytesKey(623043916, -758674234, byteArrayOf(57), 1298647042, false).toInt() > 0) 1 else 0)
            objArr[if (StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(23), -1102814740, -121353758, false).toInt() > 1) 1 else 0] = buildSubmitVpRequestData
            // A value from errorId that is not a Result makes this cast throw.
            ConstantTable.invokeByCode(null, ConstantTable.errorId, objArr) as Result<*>
        }
    }
}
